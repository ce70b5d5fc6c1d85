package app.proximity;

/**
 * The answer to a Request, handed to ResultCallback.onSuccess. Nothing in the tree reads one yet.
 */
public class Response {
}
