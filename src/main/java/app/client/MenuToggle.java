package app.client;

/**
 * Marks the client's GUI drawing helpers.
 */
public interface MenuToggle {
}
