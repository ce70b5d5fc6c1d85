package net.minecraft.client.stream;

/**
 * Kind of the last token error, as returned by getLastErrorType.
 */
public enum TokenErrorType {
    ERROR,
    INVALID_TOKEN
}
