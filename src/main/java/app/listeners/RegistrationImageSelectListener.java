/*
 * Handles the choose-from-gallery option. onClick launches the system picker over external-storage
 * images for a result, then closes imageSelectDialog at once. The picked image reaches the
 * activity later, not this listener.
 */
package app.listeners;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.alvemex.satotaflourmill.activity.RegistrationActivity;

/**
 * Picks the profile photo from the gallery and closes the photo dialog.
 */
public final class RegistrationImageSelectListener implements View.OnClickListener {
    public final RegistrationActivity activity;

    public RegistrationImageSelectListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        // The result returns to this activity's onActivityResult with galleryRequestCode.
        activity.startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), activity.galleryRequestCode
        );
        // Dismissing does not wait for the picker, so the dialog closes whether or not an image is
        // chosen.
        activity.imageSelectDialog.dismiss();
    }
}
