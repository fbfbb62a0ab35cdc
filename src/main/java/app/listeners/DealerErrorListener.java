/*
 * Volley error handler for the dealer screen's content request: it prints the stack trace and
 * dismisses the activity's loading dialog so it does not stay open.
 */
package app.listeners;

import com.alvemex.satotaflourmill.activity.DealerActivity;

public class DealerErrorListener implements com.android.volley.Response.ErrorListener {
    public final DealerActivity activity;

    public DealerErrorListener(DealerActivity dealerActivity) {
        this.activity = dealerActivity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError e) {
        e.printStackTrace();
        activity.loadingDialog.dismiss();
    }
}
