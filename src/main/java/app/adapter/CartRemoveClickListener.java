package app.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.adapter.CartAdapter;
import com.alvemex.satotaflourmill.model.cart.Cart;

import app.core.main.listeners.CartItemChangeListener;
import app.listeners.CartRemoveItemListener;
import app.listeners.DialogDismissListener;

/**
 * Click Listeners
 */
public final class CartRemoveClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        CartAdapter adapter = this.adapter;
        int position = this.position;
        // Nothing happens unless the adapter has a listener. That listener must be a
        // CartItemChangeListener, or the cast below throws ClassCastException.
        CartAdapter.CartCallback listener = adapter.callback;
        if (listener != null) {
            Cart cart = adapter.carts.get(position);
            CartActivity activity = ((CartItemChangeListener) listener).activity;
            // Ask for confirmation before removing the item
            Dialog dialog = new Dialog(activity);
            // The feature must be requested before setContentView or
            // Android throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_remove_item);
            // The window is transparent, so only the layout's own shape shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The back key cannot close this dialog, so only the button listeners can dismiss it.
            dialog.setCancelable(false);
            ((AppCompatButton) dialog.findViewById(R.id.btnDelete)).setOnClickListener(new CartRemoveItemListener(activity, cart, dialog));
            ((AppCompatButton) dialog.findViewById(R.id.btnBack)).setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
        }
    }

    public CartRemoveClickListener(CartAdapter cartAdapter, int i) {
        this.adapter = cartAdapter;
        this.position = i;
    }
}
