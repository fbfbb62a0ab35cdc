/*
 * Opens the registration screen's image-select dialog on tap. Each tap reuses the dialog object
 * held by the activity; this listener never builds one.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.RegistrationActivity;

public final class RegistrationImageDialogListener implements View.OnClickListener {
    public final RegistrationActivity activity;

    public RegistrationImageDialogListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only shows the activity's image-select dialog, which must already exist or the click throws.
     */
    @Override public final void onClick(View view) {
        activity.imageSelectDialog.show();
    }
}
