package app.proximity;

/**
 * Told of a failure: a message, the data it concerned and the cause.
 */
public interface ErrorHandler {
   void onFailure(String message, byte[] data, Throwable cause);
}
