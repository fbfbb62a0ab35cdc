/*
 * Click handler on the checkout screen for its payment dialog. The dialog is looked up on the
 * activity at each tap rather than stored in this listener.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;

/**
 * Shows the payment choice dialog, which must be created before the first click.
 */
public final class CheckoutPaymentClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.paymentDialog.show();
    }

    public CheckoutPaymentClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }
}
