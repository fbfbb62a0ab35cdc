/*
 * Closes OrderConfirmationActivity when the view it is attached to is clicked, by calling finish
 * on the stored activity.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;

public final class OrderConfirmationCloseListener implements View.OnClickListener {
    public final OrderConfirmationActivity activity;

    public OrderConfirmationCloseListener(OrderConfirmationActivity orderConfirmationActivity) {
        activity = orderConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
