package app.listeners;

import app.adapter.ShippingAreaAdapter;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;

/**
 * Keeps a CheckoutActivity in a public field as a ShippingAreaAdapter.SelectionListener, and
 * declares no methods of its own.
 */
public final class CheckoutActivityHolder implements ShippingAreaAdapter.SelectionListener {
    public final CheckoutActivity activity;

    public CheckoutActivityHolder(CheckoutActivity checkoutActivity) {
        activity = checkoutActivity;
    }
}
