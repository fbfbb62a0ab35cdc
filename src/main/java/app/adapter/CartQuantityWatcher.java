/*
 * Delays the handling of edits to a cart item's quantity field. Each text change cancels the timer
 * shared on the adapter, and after the change a new timer waits one second. If the field is then
 * not empty, a CartUnitEditorListener for this item's product id is put on the field. Because the
 * timer is kept on the adapter, an edit in any row cancels the task still pending from the
 * previous edit.
 */
package app.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.adapter.CartAdapter;
import com.alvemex.satotaflourmill.model.cart.Cart;

import java.util.Timer;
import java.util.TimerTask;

public class CartQuantityWatcher implements TextWatcher {
    public final CartAdapter adapter;
    public final CartAdapter.ViewHolder holder;
    public final Cart cart;

    public CartQuantityWatcher(CartAdapter adapter, CartAdapter.ViewHolder holder, Cart cart) {
        this.adapter = adapter;
        this.holder = holder;
        this.cart = cart;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Cancelling here, before afterTextChanged schedules a fresh timer, restarts the
        // one-second wait on every keystroke, so typing "12" quickly leaves only the task
        // scheduled after the "2".
        if (adapter.timer != null) {
            adapter.timer.cancel();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

        adapter.timer = new Timer();
        // The TimerTask runs on the Timer's own background thread one second (1000 ms) after
        // scheduling.
        adapter.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // A field that was cleared schedules nothing, so an empty quantity never gets the
                // editor listener.
                if (editable.length() > 0) {
                    //once typing pauses, attach the editor action listener for this cart item
                    TextInputEditText inputUnit = holder.inputUnit;
                    Integer id = cart.getProduct().getId();
                    LinearLayout parent = holder.parent;
                    inputUnit.setOnEditorActionListener(new CartUnitEditorListener(adapter, inputUnit, parent, id));
                }
            }
        }, 1000);
    }
}
