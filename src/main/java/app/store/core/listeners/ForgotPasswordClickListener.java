/*
 * Sends a tap on the forgot-password link to ForgetPasswordActivity. The listener holds only the
 * login activity; it passes no extras and reads nothing from the login form.
 */
package app.store.core.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.ForgetPasswordActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;

/**
 * Moves from the login screen to password recovery.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public ForgotPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Finishing after the start keeps back from returning to this screen.
        activity.startActivity(new Intent(activity, ForgetPasswordActivity.class));
        activity.finish();
    }
}
