package app.adapter;

import android.util.Log;

import com.alvemex.satotaflourmill.adapter.CartAdapter;
import com.alvemex.satotaflourmill.model.cart.CartResponse;

public class CartResponseCallback implements q.d<CartResponse> {
    public final CartAdapter adapter;

    public CartResponseCallback(CartAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void b(q.b<CartResponse> call, q.x<CartResponse> response) {
       CartResponse cartResponse = response.b;

        if (cartResponse != null) {
            // Only code 1 replaces the list; a null body or any other code leaves the current rows
            // unchanged.
            if (cartResponse.getCode() == 1) {
                adapter.carts.clear();
                adapter.carts.addAll(response.b.getData());

                adapter.notifyDataSetChanged();


            }
        }
    }

    @Override
    public void a(q.b<CartResponse> call, Throwable t) {
        // Errors are only logged; the list is not touched.
        Log.e("onResponse", "onFailure: " + t);
    }
}
