/*
 * Handles a tap on the cart screen's checkout control. A logged-in user who has at least one cart
 * item is sent to checkout. A logged-out user is sent to login, and the cart screen is finished.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.CheckoutActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;

public final class CartCheckoutListener implements View.OnClickListener {
    public final CartActivity activity;

    public CartCheckoutListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        CartActivity a = activity;
        if (a.sessionManager.preferences.getBoolean("isLoggedIn", false)) {
            // A logged-in tap on an empty cart does nothing.
            if (!a.cartItems.isEmpty()) {
                a.startActivity(new Intent(a, CheckoutActivity.class));
            }
        } else {
            a.startActivity(new Intent(a, LoginActivity.class));
            a.finish();
        }
    }
}
