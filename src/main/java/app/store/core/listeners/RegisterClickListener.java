/*
 * Sends a tap on the register link to RegistrationActivity with a plain intent and no extras, then
 * finishes login. Nothing typed into the login form is carried over.
 */
package app.store.core.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.RegistrationActivity;

/**
 * Moves from the login screen to registration.
 */
public final class RegisterClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Finishing after the start keeps back from returning to this screen.
        activity.startActivity(new Intent(activity, RegistrationActivity.class));
        activity.finish();
    }
}
