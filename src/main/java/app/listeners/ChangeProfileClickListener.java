/*
 * Click handler that passes each tap to the activity's submitProfile, keeping only the activity
 * reference it was built with.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.ChangeProfileActivity;

public final class ChangeProfileClickListener implements View.OnClickListener {
    public final ChangeProfileActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.submitProfile();
    }

    public ChangeProfileClickListener(ChangeProfileActivity activity) {
        this.activity = activity;
    }
}
