package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.CategoryActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class CategoryCartCallback implements q.d<CartResponse> {
    public final CategoryActivity activity;

    public CategoryCartCallback(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q.b<CartResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        activity.apiClient.getCart(activity.sessionManager.getToken())
                .u(new CategoryCartCallback(activity));
    }

    /**
     * Replaces the cart list, syncs the stored count and opens the cart. This screen is not
     * finished, so back returns here.
     */
    @Override
    public void b(q.b<CartResponse> call, q.x<CartResponse> response) {
        activity.cartList.clear();
        activity.cartList.addAll(response.b.getData());
        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("cartList", activity.cartList);
        activity.sessionManager.setCartCount(activity.cartList.size());
        activity.startActivity(intent);
        activity.loadingDialog.dismiss();
    }
}
