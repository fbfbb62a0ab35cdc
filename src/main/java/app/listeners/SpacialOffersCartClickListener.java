/*
 * Starts the offers screen's cart flow. onClick rebuilds activity.loadingDialog as an untitled,
 * transparent, non-cancelable dialog and shows it. It then enqueues getCart for cartManager's cart
 * id with SpacialOffersCartCallback. That callback dismisses the same loadingDialog field on both
 * success and failure, so the field must still point at this dialog when the answer arrives.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

/**
 * Shows a blocking loading dialog, then requests the user's cart.
 */
public final class SpacialOffersCartClickListener implements View.OnClickListener {
    public final SpacialOffersActivity activity;

    @Override
    public final void onClick(View view) {
        SpacialOffersActivity spacialOffersActivity = this.activity;
        // A new Dialog replaces any earlier reference on every click.
        spacialOffersActivity.loadingDialog = new Dialog(spacialOffersActivity);
        // Window features must be requested before setContentView, or the platform throws.
        this.activity.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity.loadingDialog.setContentView(R.layout.loading_dialog);
        Window window = this.activity.loadingDialog.getWindow();
        // The window is transparent, so only the dialog layout itself is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key cannot close the dialog while the cart request runs.
        this.activity.loadingDialog.setCancelable(false);
        // Showing before enqueueing puts the dialog up before any answer, because Retrofit posts
        // its callbacks to the main thread only after this method returns.
        this.activity.loadingDialog.show();
        retrofit2.Call<CartResponse> cartCall = this.activity.apiService.getCart(this.activity.cartManager.getCartId());
        cartCall.enqueue(new SpacialOffersCartCallback(this.activity));
    }

    public SpacialOffersCartClickListener(SpacialOffersActivity activity) {
        this.activity = activity;
    }
}
