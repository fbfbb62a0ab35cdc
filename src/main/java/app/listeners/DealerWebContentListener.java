/*
 * Volley success listener that fills the dealer screen from a JSON string. It takes the first
 * entry of the "data" array, puts its title in tvDashboard and renders its body as HTML in the
 * activity's WebView. The loading dialog is dismissed both after rendering and when parsing fails.
 */
package app.listeners;

import android.graphics.Color;
import android.webkit.WebSettings;

import com.alvemex.satotaflourmill.activity.DealerActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerWebContentListener implements com.android.volley.Response.Listener {
    public final DealerActivity activity;

    @Override
    public void onResponse(Object response) {
        String apiResponse = (String) response;
        try {
            // A missing "data" key, an empty array or a missing title or body throws JSONException
            // before any view is touched, so the catch leaves the views unchanged.
            JSONArray res = new JSONObject(apiResponse).getJSONArray("data");
            JSONObject data = res.getJSONObject(0);
            String title = data.getString("title");
            String body = data.getString("body");
            activity.tvDashboard.setText(title);
            activity.webView.setBackgroundColor(Color.parseColor("#ffffff"));
            activity.webView.setFocusableInTouchMode(false);
            activity.webView.setFocusable(false);
            activity.webView.getSettings().setDefaultTextEncodingName("UTF-8");
            WebSettings webSettings = activity.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);

            int textZoom = webSettings.getTextZoom();
            // The zoom grows by 40 from its current value, so 100 becomes 140, and each further
            // response adds another 40.
            webSettings.setTextZoom(textZoom + 40);

            String mimeType = "text/html; charset=UTF-8";
            String encoding = "utf-8";

            // body is placed as-is inside a fixed wrapper whose style sets the text colour to
            // #525252.
            String text = "<html><head>"
                    + "<style type=\"text/css\">body{color: #525252;}"
                    + "</style></head>"
                    + "<body>"
                    + body
                    + "</body></html>";
            activity.webView.loadDataWithBaseURL(null, text, mimeType, encoding, null);
            activity.loadingDialog.dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
            activity.loadingDialog.dismiss();
        }
    }

    public DealerWebContentListener(DealerActivity dealerActivity) {
        this.activity = dealerActivity;
    }
}
