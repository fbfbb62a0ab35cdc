/*
 * Takes the cart reply fetched from the terms screen, copies its items into the screen's cartItems
 * list, stores their count through cartHelper, and opens the cart screen with that list as the
 * cartList extra. The terms screen then finishes and its loading dialog closes.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

/** Loads the cart and opens the cart screen. */
public class TermsCartCallback implements retrofit2.Callback<CartResponse> {

    public final TermsAndConditionActivity activity;

    public TermsCartCallback(TermsAndConditionActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the loading dialog is closed, so the user can tap the cart again.
     */
    @Override
    public void onFailure(retrofit2.Call<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        TermsAndConditionActivity self = this.activity;
        self.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<CartResponse> call, retrofit2.Response<CartResponse> response) {
        if (response.body() == null) {
            // A missing body is treated as a failure, so the dialog still closes.
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        this.activity.cartItems.clear();
        this.activity.cartItems.addAll(response.body().getData());

        Intent intent = new Intent(this.activity, CartActivity.class);
        // The list is passed as a Serializable extra, so its runtime type must implement
        // Serializable or the cast throws.
        intent.putExtra("cartList", (Serializable) this.activity.cartItems);

        TermsAndConditionActivity self = this.activity;
        // The count comes from the refilled list, e.g. two returned items store 2.
        self.cartHelper.setCartCount(self.cartItems.size());

        this.activity.startActivity(intent);
        this.activity.finish();
        this.activity.loadingDialog.dismiss();
    }
}
