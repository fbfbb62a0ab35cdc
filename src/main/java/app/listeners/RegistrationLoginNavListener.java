/*
 * On a click, switches from registration to the login screen and finishes the registration
 * activity, so pressing back from login does not return to registration.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.RegistrationActivity;

public final class RegistrationLoginNavListener implements View.OnClickListener {
    public final RegistrationActivity activity;

    public RegistrationLoginNavListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        Activity a = activity;
        a.startActivity(new Intent(a, LoginActivity.class));
        a.finish();
    }
}
