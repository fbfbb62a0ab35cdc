/*
 * On a tap, sends a cart update for one cart entry's product and hands the reply to
 * CartResponseCallback.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.model.cart.Cart;

public final class CartRemoveItemListener implements View.OnClickListener {
    public final CartActivity activity;
    public final Cart cart;
    public final Dialog dialog;

    public CartRemoveItemListener(CartActivity activity, Cart cart, Dialog dialog) {
        this.activity = activity;
        this.cart = cart;
        this.dialog = dialog;
    }

    @Override public final void onClick(View v) {
        CartActivity a = activity;
        Cart c = cart;
        Dialog d = dialog;
        // The cart id comes from the session and the product id is sent as a string. The dialog
        // goes to the callback, which dismisses it only once a reply with a body arrives.
        a.apiClient.updateCart(
                a.sessionManager.getCartId(),
                c.getProduct().getId().toString(),
                "-100"
        ).enqueue(new CartResponseCallback(a, d));
    }
}
