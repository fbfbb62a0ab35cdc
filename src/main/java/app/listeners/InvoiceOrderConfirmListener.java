/*
 * Click handler on the invoice screen that opens the order-confirmation screen. The invoice screen
 * is not finished, so Back from confirmation returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.InvoiceActivity;
import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;

public final class InvoiceOrderConfirmListener implements View.OnClickListener {
    public final InvoiceActivity activity;

    public InvoiceOrderConfirmListener(InvoiceActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, OrderConfirmationActivity.class));
    }
}
