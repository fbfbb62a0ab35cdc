/*
 * A click handler holding the cart screen; a tap closes that screen and returns to the one below
 * it on the back stack.
 */
package app.core.main.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;

/**
 * Finishes the cart screen, as back does.
 */
public final class CartBackClickListener implements View.OnClickListener {
    public final CartActivity activity;

    public CartBackClickListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
