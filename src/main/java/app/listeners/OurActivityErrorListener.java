/*
 * Volley error handler for the OurActivity screen's content request: it prints the stack trace and
 * dismisses the loading dialog, leaving the page's views as they were.
 */
package app.listeners;

import com.alvemex.satotaflourmill.activity.OurActivityActivity;

public class OurActivityErrorListener implements com.android.volley.Response.ErrorListener {
    public final OurActivityActivity activity;

    public OurActivityErrorListener(OurActivityActivity ourActivityActivity) {
        this.activity = ourActivityActivity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError e) {
        e.printStackTrace();
        activity.loadingDialog.dismiss();
    }
}
