package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.InvoiceActivity;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class InvoiceCartCallback implements q.d<CartResponse> {
    public final InvoiceActivity activity;

    public InvoiceCartCallback(InvoiceActivity invoiceActivity) {
        activity = invoiceActivity;
    }

    /**
     * Each failure issues another request, so it repeats until one succeeds.
     */
    @Override
    public void a(q.b<CartResponse> call, Throwable t) {
        Log.e("onFailure", "onFailure: " + t);
        // Retry loading the cart
        activity.prefManager.getCart(activity.sessionManager.getToken()).u(new InvoiceCartCallback(activity));
    }

    /**
     * Unlike the product detail path, this activity stays open; the cart button and loading frame
     * are restored after the cart opens.
     */
    @Override
    public void b(q.b<CartResponse> call, q.x<CartResponse> response) {

        activity.carts.clear();
        activity.carts.addAll(response.b.getData());
        Intent intent = new Intent(activity, CartActivity.class);
        intent.putExtra("cartList", activity.carts );
        activity.sessionManager.setCartCount(activity.carts.size());
        activity.startActivity(intent);

        activity.cartButton.setVisibility(View.VISIBLE);
        activity.loadingFrame.setVisibility(View.INVISIBLE);
    }
}
