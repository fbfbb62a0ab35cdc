/*
 * Receives the terms page reply as a JSON string and shows it: the first item of the data array
 * supplies a title for tvDashboard and an HTML body for the web view. A missing key or malformed
 * JSON is caught, its stack trace printed, and only the loading dialog is closed.
 */
package app.listeners;

import android.graphics.Color;
import android.webkit.WebSettings;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TermsContentResponseListener implements com.android.volley.Response.Listener {

    public final TermsAndConditionActivity activity;

    public TermsContentResponseListener(TermsAndConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            JSONObject dataItem = new JSONObject(response).getJSONArray("data").getJSONObject(0);
            String title = dataItem.getString("title");
            String text = dataItem.getString("body");
            this.activity.tvDashboard.setText(title);
            this.activity.webView.setBackgroundColor(Color.parseColor("#ffffff"));
            this.activity.webView.setFocusableInTouchMode(false);
            this.activity.webView.setFocusable(false);
            this.activity.webView.getSettings().setDefaultTextEncodingName("UTF-8");
            WebSettings settings = this.activity.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Text zoom is raised by 10 points from its current value, e.g. 100 becomes 110.
            settings.setTextZoom(settings.getTextZoom() + 10);
            // On Android, getString turns a JSON null into the text "null", so that text and an
            // empty body both become an empty page body.
            if (text == null || text.equals("null") || text.isEmpty()) {
                text = "";
            }
            // The body is wrapped in a page whose style sets the text colour; with a null base URL
            // the page is built only from this data.
            this.activity.webView.loadDataWithBaseURL(
                    null,
                    "<html><head><style type=\"text/css\">body{color: #525252;}</style></head><body>" + text + "</body></html>",
                    "text/html; charset=UTF-8",
                    "utf-8",
                    null
            );
            this.activity.loadingDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            this.activity.loadingDialog.dismiss();
        }
    }
}
