/*
 * Starts a cart fetch from the dealer screen for the session's stored cart id, and passes the
 * dealer activity to DealerCartCallback for the result.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.DealerActivity;

public final class DealerCartClickListener implements View.OnClickListener {
    public final DealerActivity activity;

    public DealerCartClickListener(DealerActivity dealerActivity) {
        activity = dealerActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is shown first so it stays up while DealerCartCallback's request runs.
        activity.showLoadingDialog();
        activity.dataManager.getCart(activity.session.getCartId()).enqueue(new DealerCartCallback(activity));
    }
}
