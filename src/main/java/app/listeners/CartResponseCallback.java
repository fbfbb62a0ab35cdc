/*
 * Handles the reply to a cart update. When the reply has a body, it replaces the cart activity's
 * item list with the server's list and stores the new item count in the session. It then
 * recomputes total and subtotal by the user's price tier, rewrites four amount labels and
 * refreshes the adapter. A reply without a body is routed to onFailure, which only logs, so the
 * dialog stays open and the list is unchanged.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class CartResponseCallback implements retrofit2.Callback<CartResponse> {
    public final Dialog dialog;
    public final CartActivity activity;

    public CartResponseCallback(CartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onResponse", "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        // Retrofit returns a null body for a non-2xx status. Wrapping the response in
        // HttpException sends that case through the same logging as a network failure.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        dialog.dismiss();
        activity.cartItems.clear();
        activity.cartItems.addAll(response.body().getData());
        activity.sessionManager.setCartCount(activity.cartItems.size());
        // Both sums restart at zero because every reply recomputes them from the full list rather
        // than adjusting the old values.
        activity.totalAmount = 0;
        activity.subtotalAmount = 0;
        // amounts are taken from the price tier matching the user type
        for (int i = 0; i < activity.cartItems.size(); i++) {
            // Types 1 and 2 share the plain amounts, while 3 and 4 each read their own getters.
            // Any other type adds nothing, so both sums stay at 0.
            if (activity.sessionManager.getUserType() == 2 || activity.sessionManager.getUserType() == 1) {
                activity.totalAmount += Double.valueOf(activity.cartItems.get(i).getTotalAmount());
                activity.subtotalAmount += Double.valueOf(activity.cartItems.get(i).getSubTotalAmount());
            } else if (activity.sessionManager.getUserType() == 3) {
                activity.totalAmount += Double.valueOf(activity.cartItems.get(i).getBusinessmanTotalAmount());
                activity.subtotalAmount += Double.valueOf(activity.cartItems.get(i).getBusinessmanSubTotalAmount());
            } else if (activity.sessionManager.getUserType() == 4) {
                activity.totalAmount += Double.valueOf(activity.cartItems.get(i).getFarmerTotalAmount());
                activity.subtotalAmount += Double.valueOf(activity.cartItems.get(i).getFarmerSubTotalAmount());
            }
        }
        // The casts to long drop the fraction, so a total of 1249.75 is shown as 1249.
        activity.totalTv.setText("সর্বমোট :  " + (long) activity.totalAmount + " টাকা");
        activity.totalTvSign.setText("৳ " + (long) activity.totalAmount);
        activity.subtotalTv.setText("উপমোট :  " + (long) activity.subtotalAmount + " টাকা");
        activity.subtotalSignTv.setText("৳ " + (long) activity.subtotalAmount);
        // For an empty list the loop never ran and the sums are 0. The labels are then overwritten
        // with fixed zero texts, which differ from the formatted ones only in spacing.
        if (activity.cartItems.size() == 0) {
            activity.totalTv.setText("সর্বমোট : 0 টাকা");
            activity.totalTvSign.setText("৳ 0");
            activity.subtotalTv.setText("উপমোট : 0 টাকা");
            activity.subtotalSignTv.setText("৳ 0");
        }
        activity.cartAdapter.notifyDataSetChanged();
    }
}
