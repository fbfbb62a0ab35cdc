/*
 * On tap, starts SplashScreenActivity with a plain intent that carries no extras. It then finishes
 * the login activity, so login does not stay beneath the splash.
 */
package app.store.core.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;

/**
 * Leaves the login screen. The screen that opened it was finished, and home needs the splash's
 * data, so the way back goes through the splash screen.
 */
public final class LoginBackListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginBackListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, SplashScreenActivity.class));
        activity.finish();
    }
}
