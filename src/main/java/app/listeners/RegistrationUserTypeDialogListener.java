/*
 * Ties a tap on the user-type view to showing the activity's dropdown dialog. Each tap reuses the
 * same dialog object rather than creating one.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.RegistrationActivity;

/**
 * Only shows dropdownDialog; that dialog is built and owned by RegistrationActivity.
 */
public final class RegistrationUserTypeDialogListener implements View.OnClickListener {

    public final RegistrationActivity activity;

    public RegistrationUserTypeDialogListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.dropdownDialog.show();
    }
}
