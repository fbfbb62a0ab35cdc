package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.model.checkout.CheckoutResponse;

/** Handles the checkout response before loading the invoice. */
public class CheckoutInvoiceCallback implements q.d<CheckoutResponse> {

    public final CheckoutActivity activity;

    public CheckoutInvoiceCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the progress and button are reset so the user can try again. Nothing retries
     * automatically.
     */
    @Override
    public void a(q.b<CheckoutResponse> call, Throwable t) {
        Log.d("onResponse", "onFailure: " + t.getMessage());
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        this.activity.btnInvoice.setEnabled(true);
    }

    @Override
    public void b(q.b<CheckoutResponse> call, q.x<CheckoutResponse> response) {
        Toast toast;
        if (!response.equals(null)) {
            // The stored cart size is removed for every response, whatever its code.
            this.activity.session.preferences.edit().remove("cartSize").apply();
            Log.d("sendInvoice", "sendInvoice: " + response.b.getMessage());
            // Code 1 fetches the invoice by its number. Code 400 opens login and finishes. Any
            // other code only shows the message.
            if (response.b.getCode() == 1) {
                String invoice = response.b.getInvoiceNo();
                this.activity.dataManager.getInvoice(this.activity.session.getToken(), invoice)
                        .u(new InvoiceCallback(this.activity));
            } else if (response.b.getCode() == 400) {
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();
            }
            this.activity.progressBar.setVisibility(View.INVISIBLE);
            this.activity.btnInvoice.setEnabled(true);
            // The "" + prefix turns a null message into the text "null". The toast shows in every
            // branch, including after finishing on 400.
            toast = l.a.a.a.c(this.activity, "" + response.b.getMessage(), 0, true);
        } else {
            this.activity.progressBar.setVisibility(View.INVISIBLE);
            this.activity.btnInvoice.setEnabled(true);
            toast = l.a.a.a.b(this.activity, "" + response.b.getMessage(), 0, true);
        }
        toast.show();
    }
}
