/*
 * Cart button handler on the main screen. It fetches the cart for the session's stored id, and
 * MainCartCallback dismisses the loading dialog on either outcome.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.MainActivity;

public final class MainCartClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The loading dialog is shown before the cart request starts; MainCartCallback is handed this
     * activity.
     */
    @Override public final void onClick(View v) {
        activity.showLoadingDialog();
        activity.apiService.getCart(activity.sessionManager.getCartId())
                .enqueue(new MainCartCallback(activity));
    }
}
