/*
 * On a cart tap in the store screen, onClick swaps in a fresh untitled loading dialog on a
 * transparent window and shows it. It then enqueues the repository's getCart for cartHelper's cart
 * id with StoreCartCallback, which receives the answer. The dialog is still open when onClick
 * returns.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.StoreActivity;

/**
 * Shows a blocking loading dialog, then fetches the cart for the current user.
 */
public final class StoreCartClickListener implements View.OnClickListener {
    public final StoreActivity activity;

    public StoreCartClickListener(StoreActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View v) {
        // A new dialog replaces the field on every tap.
        activity.loadingDialog = new Dialog(activity);
        activity.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.loadingDialog.setContentView(R.layout.loading_dialog);
        // The background is set before show, so the dialog never appears with the default frame.
        AppUtils.setWindowBackground(Color.TRANSPARENT, activity.loadingDialog.getWindow());
        // Back presses cannot close the dialog. It stays until code dismisses it.
        activity.loadingDialog.setCancelable(false);
        activity.loadingDialog.show();
        activity.repository.getCart(activity.cartHelper.getCartId()).enqueue(new StoreCartCallback(activity));
    }
}
