/*
 * Finishes the stored DealerActivity whenever the view it listens to is clicked, closing the
 * dealer screen.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.DealerActivity;

public final class DealerCloseListener implements View.OnClickListener {
    public final DealerActivity activity;

    public DealerCloseListener(DealerActivity dealerActivity) {
        activity = dealerActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
