package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class StoreCartCountCallback implements q.d<CartResponse> {
    public final StoreActivity activity;

    public StoreCartCountCallback(StoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Only code 1 sets the stored cart count to the list size. Other codes and Throwables leave it
     * unchanged.
     */
    @Override
    public void b(q.b<CartResponse> call, q.x<CartResponse> response) {
        if (response.b.getCode() == 1) {
            Log.d("onResponse", "onSuccess: ");
            activity.cartHelper.setCartCount(response.b.getData().size());
        }
    }

    @Override
    public void a(q.b<CartResponse> call, Throwable t) {
        Log.d("onResponse", "onFailure: " + t.getMessage());
    }
}
