/*
 * Ends SpacialOffersActivity when its attached view is clicked, by calling finish on the stored
 * activity reference.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;

public final class SpacialOffersCloseListener implements View.OnClickListener {
    public final SpacialOffersActivity activity;

    public SpacialOffersCloseListener(SpacialOffersActivity spacialOffersActivity) {
        activity = spacialOffersActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
