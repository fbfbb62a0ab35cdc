/*
 * Cart button handler on the invoice screen. It fetches the cart for the session's stored id and
 * hands the result and the activity to InvoiceCartCallback.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.InvoiceActivity;

/**
 * Starts loading the cart from the invoice screen.
 */
public final class InvoiceCartClickListener implements View.OnClickListener {
    public final InvoiceActivity activity;

    public InvoiceCartClickListener(InvoiceActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // The cart button is hidden and the loading frame shown before the request goes out.
        activity.cartButton.setVisibility(View.INVISIBLE);
        activity.loadingFrame.setVisibility(View.VISIBLE);
        activity.apiService.getCart(activity.sessionManager.getCartId()).enqueue(new InvoiceCartCallback(activity));
    }
}
