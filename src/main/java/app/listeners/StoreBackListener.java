/*
 * Back button handler for the store screen; a click finishes StoreActivity and shows the screen
 * beneath it.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.StoreActivity;

public final class StoreBackListener implements View.OnClickListener {
    public final StoreActivity activity;

    public StoreBackListener(StoreActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        activity.finish();
    }
}
