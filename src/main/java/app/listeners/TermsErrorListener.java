/*
 * On a Volley error for the terms page, prints the stack trace and closes the loading dialog so it
 * does not stay open.
 */
package app.listeners;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

public class TermsErrorListener implements com.android.volley.Response.ErrorListener {

    public final TermsAndConditionActivity activity;

    public TermsErrorListener(TermsAndConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        this.activity.loadingDialog.dismiss();
    }
}
