/*
 * Back button handler for the invoice screen: a click finishes InvoiceActivity, showing the screen
 * beneath it.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.InvoiceActivity;

public final class InvoiceBackListener implements View.OnClickListener {
    public final InvoiceActivity activity;

    public InvoiceBackListener(InvoiceActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        activity.finish();
    }
}
