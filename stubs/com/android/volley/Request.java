// Stand-in for Volley (AAR-only library): only the members this app calls.
package com.android.volley;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
    }

    private final String url;
    private final Response.ErrorListener errorListener;

    public Request(int method, String url, Response.ErrorListener listener) {
        // The method argument is dropped, so every request runs as a GET, unlike Volley.
        this.url = url;
        this.errorListener = listener;
    }

    public String getUrl() {
        return url;
    }

    // Turns the body of a successful response into the result; runs on the queue's background thread.
    protected abstract T parseResponse(byte[] body);

    protected abstract void deliverResponse(T response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
