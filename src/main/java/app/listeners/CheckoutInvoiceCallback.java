/*
 * Handles the checkout reply on the checkout screen and, on success, chains straight into the
 * invoice request. Code 1 clears the stored cart size and passes the returned invoice number, with
 * the session token, to getInvoice, whose reply goes to InvoiceCallback. Code 400 opens login and
 * finishes the screen. Every outcome except code 1 hides the progress bar and re-enables the
 * invoice button, and a toast reports the server message, or the HTTP status message when there is
 * no body.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.model.checkout.CheckoutResponse;

/** Handles the checkout response before loading the invoice. */
public class CheckoutInvoiceCallback implements retrofit2.Callback<CheckoutResponse> {

    public final CheckoutActivity activity;

    public CheckoutInvoiceCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<CheckoutResponse> call, Throwable t) {
        // A network failure hides the spinner and re-enables the button so the user can try again;
        // no toast is shown on this path.
        Log.d("onResponse", "onFailure: " + t.getMessage());
        this.activity.progressBar.setVisibility(View.INVISIBLE);
        this.activity.btnInvoice.setEnabled(true);
    }

    @Override
    public void onResponse(retrofit2.Call<CheckoutResponse> call, retrofit2.Response<CheckoutResponse> response) {
        Toast toast;
        if (response.body() != null) {
            Log.d("sendInvoice", "sendInvoice: " + response.body().getMessage());
            if (response.body().getCode() == 1) {
                // Removing the cartSize key clears the stored cart count before the invoice is
                // fetched.
                this.activity.session.preferences.edit().remove("cartSize").apply();
                String invoice = response.body().getInvoiceNo();
                this.activity.dataManager.getInvoice(this.activity.session.getToken(), invoice)
                        .enqueue(new InvoiceCallback(this.activity));
            } else if (response.body().getCode() == 400) {
                this.activity.startActivity(new Intent(this.activity, LoginActivity.class));
                this.activity.finish();
            }
            // After code 1 the invoice callback re-enables them, so a second tap cannot order twice.
            if (response.body().getCode() != 1) {
                this.activity.progressBar.setVisibility(View.INVISIBLE);
                this.activity.btnInvoice.setEnabled(true);
            }
            // The "" + prefix turns a null message into the text "null". The toast shows in every
            // branch, including after finishing on 400; only code 1 shows as a success.
            toast = response.body().getCode() == 1
                    ? es.dmoral.toasty.Toasty.success(this.activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT, true)
                    : es.dmoral.toasty.Toasty.error(this.activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT, true);
        } else {
            this.activity.progressBar.setVisibility(View.INVISIBLE);
            this.activity.btnInvoice.setEnabled(true);
            // With no body there is no server message, so the toast falls back to the HTTP status
            // text of the response.
            toast = es.dmoral.toasty.Toasty.error(this.activity, "" + response.message(), Toast.LENGTH_SHORT, true);
        }
        toast.show();
    }
}
