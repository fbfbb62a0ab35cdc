/*
 * Click listener built from a RegistrationActivity. Neither the constructor nor onClick keeps or
 * acts on anything.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.RegistrationActivity;

public class RegistrationClickListener implements View.OnClickListener {

    public RegistrationClickListener(RegistrationActivity registrationActivity) {

    }

    @Override
    public void onClick(View v) {

    }
}
