package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.ProductDetailActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

import java.io.Serializable;

public class ProductDetailCartCallback implements q.d<CartResponse> {
    public final ProductDetailActivity activity;

    public ProductDetailCartCallback(ProductDetailActivity productDetailActivity) {
        activity = productDetailActivity;
    }

    @Override
    public void a(q.b<CartResponse> call, Throwable t) {
        Log.e("onFailure", "onFailure: " + t);
        // Retry loading the cart
        activity.apiClient.getCart(activity.session.getToken()).u(new ProductDetailCartCallback(activity));
    }

    @Override
    public void b(q.b<CartResponse> call, q.x<CartResponse> response) {
        // The list is rebuilt from the response; addAll throws if getData() is null.
        activity.cartItems.clear();
        activity.cartItems.addAll(response.b.getData());

        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("cartList", (Serializable) activity.cartItems);
        // The stored cart count follows the server list, not local edits.
        activity.session.setCartCount(activity.cartItems.size());
        activity.startActivity(intent);
        // Finishes the detail screen so back from the cart skips it.
        activity.finish();
        activity.dialog.dismiss();
    }
}
