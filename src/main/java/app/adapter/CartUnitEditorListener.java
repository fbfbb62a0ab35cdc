/*
 * Turns a submitted quantity in a cart row's field into a server cart update. onEditorAction first
 * decides whether the key or IME action counts as a submit. It then hides the keyboard and checks
 * that the text is a whole number. Only then does it store the number in the adapter's unitCount
 * and send the cart id, product id and count to updateCart. CartUpdateCallback gets the reply and
 * refreshes the same adapter. unitCount lives on the adapter, so every listener built on that
 * adapter writes the same field.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.adapter.CartAdapter;

import app.util.ImageLoaderUtils;

/**
 * Listener for the keyboard action on the quantity input field.
 * When the entered text is a valid integer, it becomes the new unit count
 * and the cart is updated on the server.
 */
public final class CartUnitEditorListener implements TextView.OnEditorActionListener {
    public final CartAdapter adapter;           // Reference to the parent adapter for context
    public final TextInputEditText input;       // Reference to the input field
    public final LinearLayout container;        // Reference to the container for loading indicator
    /**
     * Must be non-null, because toString() is called on it whenever a valid number is entered.
     */
    public final Integer productId;             // Id sent with the cart update call

    /**
     * Stores the four references unchecked; the container is where the loader appears for this
     * row.
     */
    public CartUnitEditorListener(CartAdapter cartAdapter, TextInputEditText textInputEditText, LinearLayout linearLayout, Integer num) {
        this.adapter = cartAdapter;
        this.input = textInputEditText;
        this.container = linearLayout;
        this.productId = num;
    }

    /**
     * Returning true tells the TextView the action was consumed; false lets its default handling
     * run, such as moving focus or inserting a newline.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The locals mirror the fields; adapter is the shared object, so the write to
        // adapter.unitCount below is seen by everything holding that adapter.
        CartAdapter adapter = this.adapter;
        TextInputEditText input = this.input;
        LinearLayout container = this.container;
        Integer productId = this.productId;
        // Handled only for IME action 3 (SEARCH) or 6 (DONE), or for an Enter key-down (action 0,
        // key 66). With Shift held, false is always returned so the field keeps the key.
        boolean handled = true;
        // Only search/done actions or the enter key without shift are handled
        if (i != EditorInfo.IME_ACTION_SEARCH && i != EditorInfo.IME_ACTION_DONE && (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)
                || keyEvent != null && keyEvent.isShiftPressed()) {
            handled = false;
        } else {
            // Focus is cleared and the keyboard toggled before parsing, even when the text turns
            // out invalid.
            input.clearFocus();
            ((InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            // The text is read here for the check and read again below for the value; nothing
            // between the two reads edits the field.
            String text = input.getText().toString();
            System.out.println(String.format("Parsing string: \"%s\"", text));
            // Parsing is only a check. For example "12" sets unitCount to 12, while "", "abc" or
            // "2147483648" leave it unchanged and send nothing. "0" and "-5" pass.
            boolean isInteger = false;
            if (text != null && !text.equals("")) {
                try {
                    Integer.parseInt(text);
                    isInteger = true;
                } catch (NumberFormatException e) {
                    System.out.println("Input String cannot be parsed to Integer.");
                }
            } else {
                System.out.println("String cannot be parsed, it is null or empty.");
            }
            if (isInteger) {
                // Integer.valueOf parses the same text again and cannot throw, because parseInt
                // just accepted it. Surrounding spaces are not trimmed, so " 7" already failed the
                // check above and never reaches this line.
                adapter.unitCount = Integer.valueOf(input.getText().toString());
                // Shows the loader in this row's container, then sends the cart id, product id and
                // new count, all as strings.
                ImageLoaderUtils.showLoader(container, adapter.activity, 0);
                String cartId = adapter.userSession.getCartId();
                String id = productId.toString();
                String count = adapter.unitCount.toString();
                // enqueue returns at once and the callback runs later with the server's cart. By
                // then unitCount already holds the new value, whether or not the call succeeds.
                adapter.apiService.updateCart(cartId, id, count).enqueue(new CartUpdateCallback(adapter));
            }
            // Logged on every handled action, whether unitCount changed or not.
            Log.d("unitCount", "searchQueryActionListener: " + adapter.unitCount);
        }
        return handled;
    }
}
