/*
 * Opens InvoiceActivity for the invoice given at construction. The invoice goes in the "invoice"
 * extra, next to a "from" extra set to "MyOrderActivity".
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.InvoiceActivity;
import com.alvemex.satotaflourmill.model.invoice.Invoice;

/**
 * Click Listeners
 *
 */
public final class InvoiceDetailClickListener implements View.OnClickListener {
    public final InvoiceAdapter adapter;
    public final Invoice invoice;

    @Override
    public final void onClick(View view) {
        InvoiceAdapter adapter = this.adapter;
        Invoice invoice = this.invoice;
        Intent intent = new Intent(adapter.activity, InvoiceActivity.class);
        // putExtra with an object compiles only if Invoice is Serializable or Parcelable.
        intent.putExtra("invoice", invoice);
        intent.putExtra("from", "MyOrderActivity");
        // Without FLAG_ACTIVITY_NEW_TASK, adapter.activity must be an Activity context.
        adapter.activity.startActivity(intent);
    }

    public InvoiceDetailClickListener(InvoiceAdapter invoiceAdapter, Invoice invoice) {
        this.adapter = invoiceAdapter;
        this.invoice = invoice;
    }
}
