/*
 * Cart button handler of the orders screen. It fetches the cart for the session's cart id and
 * passes the activity to MyOrderCartCallback.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.MyOrderActivity;

/**
 * Shows the loading dialog before sending the cart request, so the callback can dismiss it.
 */
public final class MyOrderCartClickListener implements View.OnClickListener {
    public final MyOrderActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.showLoadingDialog();
        // Each tap enqueues its own request with its own callback.
        this.activity.apiService.getCart(this.activity.sessionManager.getCartId()).enqueue(new MyOrderCartCallback(this.activity));
    }

    public MyOrderCartClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }
}
