/*
 * Finishes an invoice request sent from checkout. A response with a body opens InvoiceActivity
 * with the returned invoice and closes checkout. A null body is treated as a failure. Both paths
 * hide the progress bar and re-enable btnInvoice.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;
import com.alvemex.satotaflourmill.activity.InvoiceActivity;
import com.alvemex.satotaflourmill.model.invoice.InvoiceResponse;

/**
 * Handles the invoice request result for CheckoutActivity and opens InvoiceActivity on a response.
 */
public class InvoiceCallback implements retrofit2.Callback<InvoiceResponse> {
    public final CheckoutActivity activity;

    @Override
    public void onFailure(retrofit2.Call<InvoiceResponse> call, Throwable t) {
        // Hides the progress bar and re-enables btnInvoice so the user can send the request again.
        Log.d("onFailure", "onFailure: " + t.getMessage());
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        this.activity.btnInvoice.setEnabled(true);
    }

    @Override
    public void onResponse(retrofit2.Call<InvoiceResponse> call, retrofit2.Response<InvoiceResponse> response) {
        // Retrofit gives a null body for non-2xx codes. Wrapping the response in HttpException
        // sends it through onFailure, whose logged message then carries the status code.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        Intent intent;
        Log.d("onFailure", "onSuccess: ");
        intent = new Intent(this.activity, InvoiceActivity.class);
        // The extra keys "invoice" and "from" must match the keys InvoiceActivity reads.
        intent.putExtra("invoice", response.body().getInvoice());
        intent.putExtra("from", "CheckoutActivity");
        this.activity.startActivity(intent);
        // finish() removes checkout, so pressing back on the invoice screen skips it; the two view
        // updates after it still run on the finishing activity.
        this.activity.finish();
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        this.activity.btnInvoice.setEnabled(true);
    }

    public InvoiceCallback(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }
}
