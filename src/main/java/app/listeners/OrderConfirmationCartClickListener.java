package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;

/**
 * Opens CartActivity with no extras, unlike the paths that pass "cartList".
 */
public final class OrderConfirmationCartClickListener implements View.OnClickListener {
    public final OrderConfirmationActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(activity, CartActivity.class));
    }

    public OrderConfirmationCartClickListener(OrderConfirmationActivity activity) {
        this.activity = activity;
    }
}
