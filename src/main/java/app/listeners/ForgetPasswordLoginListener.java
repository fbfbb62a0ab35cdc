/*
 * Click handler that leaves the forgot-password screen for the login screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.ForgetPasswordActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;

public final class ForgetPasswordLoginListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordLoginListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing after starting login takes the forgot-password screen off the back stack, so
        // Back from login does not return here.
        activity.finish();
    }
}
