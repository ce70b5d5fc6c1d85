/*
 * Handles a failure by ignoring it: onFailure discards the message, the bytes and the throwable.
 */
package app.proximity;

class SilentErrorHandler implements ErrorHandler
{
    @Override
    public void onFailure(final String s, final byte[] bytes, final Throwable throwable)
    {
    }
}
