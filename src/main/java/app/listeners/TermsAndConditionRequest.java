/*
 * Volley string request for the terms screen; method, URL and both listeners go unchanged to
 * StringRequest, which delivers the body as a String.
 */
package app.listeners;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

public class TermsAndConditionRequest extends com.android.volley.toolbox.StringRequest {
    public TermsAndConditionRequest(TermsAndConditionActivity context, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
