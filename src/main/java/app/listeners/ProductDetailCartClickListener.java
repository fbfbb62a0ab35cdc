/*
 * Turns a cart tap on the product screen into a cart request. onClick puts a fresh untitled,
 * non-cancelable loading dialog in activity.dialog and shows it. It then enqueues
 * apiClient.getCart with a ProductDetailCartCallback, which receives the answer. Nothing here
 * dismisses the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import app.util.AppUtils;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.ProductDetailActivity;

/**
 * Shows a blocking loading dialog, then fetches the cart for the current user.
 */
public final class ProductDetailCartClickListener implements View.OnClickListener {
    public final ProductDetailActivity activity;

    public ProductDetailCartClickListener(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // A new dialog replaces the field on every tap.
        activity.dialog = new Dialog(activity);
        // Requesting no title must come before setContentView, which the platform enforces.
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.dialog.setContentView(R.layout.loading_dialog);
        // The window background is set before show so the dialog appears with it.
        AppUtils.setWindowBackground(Color.TRANSPARENT, activity.dialog.getWindow());
        // Back presses cannot close the dialog. It stays until code dismisses it.
        activity.dialog.setCancelable(false);
        activity.dialog.show();

        // The cart id is read from session at the moment of each tap.
        activity.apiClient.getCart(activity.session.getCartId()).enqueue(new ProductDetailCartCallback(activity));
    }
}
