/*
 * Attached as a click listener, it closes the checkout screen by calling finish on the stored
 * CheckoutActivity.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;

public final class CheckoutCloseListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CheckoutCloseListener(CheckoutActivity checkoutActivity) {
        activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
