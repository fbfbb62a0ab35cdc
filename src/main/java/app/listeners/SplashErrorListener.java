/*
 * Volley error handler for the splash screen. It prints and logs the error, then calls
 * SplashScreenActivity.fetchProducts, so a failed request still moves on to the product fetch.
 */
package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.SplashScreenActivity;

public class SplashErrorListener implements com.android.volley.Response.ErrorListener {
    public final SplashScreenActivity activity;

    public SplashErrorListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        error.printStackTrace();
        Log.d("dry3", "onErrorResponse: ");
        SplashScreenActivity.fetchProducts(activity);
    }
}
