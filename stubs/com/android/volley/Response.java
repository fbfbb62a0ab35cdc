// Stand-in for Volley (AAR-only library): only the members this app calls.
package com.android.volley;

public class Response<T> {
    private Response() {
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
