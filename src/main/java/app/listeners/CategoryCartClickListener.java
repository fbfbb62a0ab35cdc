/*
 * Cart button handler for the category screen; it starts an asynchronous cart fetch whose result
 * comes back to this same activity.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CategoryActivity;

public final class CategoryCartClickListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryCartClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CategoryActivity self = this.activity;
        // Shows the loading dialog, then requests the cart for the stored cart id.
        // CategoryCartCallback handles the result.
        self.showLoadingDialog();
        // enqueue returns at once, so each further tap starts a request of its own.
        self.apiClient.getCart(self.sessionManager.getCartId())
                .enqueue(new CategoryCartCallback(self));
    }
}
