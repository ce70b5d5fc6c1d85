package app.proximity;

/**
 * Receives a request's outcome: onSuccess with its response, or onFailure with the exception
 * raised.
 */
public interface ResultCallback {

    /**
     * Called on success of the request
     *
     * @param request
     *            the request
     * @param response
     *            the response
     */
    void onSuccess(Request request, Response response);

    /**
     * Called on failure of the request
     *
     * @param request
     *            the request
     * @param e
     *            the exception
     */
    void onFailure(Request request, Exception e);
}
