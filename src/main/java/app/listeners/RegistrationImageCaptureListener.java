/*
 * Launches the system camera capture intent from the registration screen. The result returns to
 * that activity's onActivityResult under request code 1001.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.alvemex.satotaflourmill.activity.RegistrationActivity;

public final class RegistrationImageCaptureListener implements View.OnClickListener {
    public final RegistrationActivity activity;

    public RegistrationImageCaptureListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        activity.startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1001
        );
    }
}
