/*
 * Implements CartAdapter.CartCallback without declaring any methods, which compiles only because
 * CartCallback needs no methods beyond defaults.
 */
package app.core.main.listeners;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.adapter.CartAdapter;

/**
 * Keeps a reference to the cart screen for row actions such as removing an item.
 */
public final class CartItemChangeListener implements CartAdapter.CartCallback {
    public final CartActivity activity;

    public CartItemChangeListener(CartActivity activity) {
        this.activity = activity;
    }
}
