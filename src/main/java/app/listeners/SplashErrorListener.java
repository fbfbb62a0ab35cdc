package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.SplashScreenActivity;

public class SplashErrorListener implements j.a.b.p_2.a {
    public final SplashScreenActivity activity;

    public SplashErrorListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    /**
     * On any error the splash still goes on to fetchProducts, so startup is not held up by this
     * request.
     */
    @Override
    public void a(j.a.b.t error) {
        error.printStackTrace();
        Log.d("dry3", "onErrorResponse: ");
        SplashScreenActivity.fetchProducts(activity);
    }
}
