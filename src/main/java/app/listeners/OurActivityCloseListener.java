/*
 * Finishes the stored OurActivityActivity whenever the view carrying this listener is clicked,
 * returning to the previous screen.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.OurActivityActivity;

public final class OurActivityCloseListener implements View.OnClickListener {
    public final OurActivityActivity activity;

    public OurActivityCloseListener(OurActivityActivity ourActivityActivity) {
        activity = ourActivityActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
