/*
 * Reads the checkout form into the CheckoutActivity's fields, marks each empty required field with
 * an inline message and an error icon, and raises a Toasty error for a missing payment method or
 * shipping area. If every required value is present, it shows the progress bar, disables the
 * invoice button and enqueues the checkout call, whose result is handled by
 * CheckoutInvoiceCallback. Otherwise it hides the progress bar and re-enables the button.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.CheckoutActivity;

public final class CheckoutSubmitListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CheckoutSubmitListener(CheckoutActivity checkoutActivity) {
        activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        boolean isValid;
        // All seven inputs are copied into the activity before any check runs, so the activity
        // holds the latest text even when the form is rejected.
        activity.shippingName = activity.inputFullName.getText().toString();
        activity.shippingCompany = activity.inputOrgName.getText().toString();
        activity.shippingEmail = activity.inputEmail.getText().toString();
        activity.shippingMobile = activity.inputMobile.getText().toString();
        activity.shippingAddress = activity.inputFullAddress.getText().toString();
        activity.paidAmount = activity.inputPaidAmount.getText().toString();
        activity.trxId = activity.inputTrxIdHint.getText().toString();
        // Each required field has a pair of opposite checks. When it is empty, its message view
        // shows the error text and the input shows error_icon at its end. When it is filled, the
        // text is cleared and the icon removed. Every click runs all of them again, so an error
        // fixed since the last click disappears.
        if (activity.shippingCompany.isEmpty()) {
            activity.emptyOrgNameTV.setText("আপনার প্রতিষ্ঠানের নাম লিখুন");
            activity.emptyOrgNameTV.setVisibility(View.VISIBLE);
            activity.inputOrgName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        if (!activity.shippingCompany.isEmpty()) {
            activity.emptyOrgNameTV.setText("");
            activity.emptyOrgNameTV.setVisibility(View.INVISIBLE);
            activity.inputOrgName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (activity.shippingName.isEmpty()) {
            activity.emptyFullNameTV.setText("আপনার সম্পূর্ণ নাম লিখুন");
            activity.emptyFullNameTV.setVisibility(View.VISIBLE);
            activity.inputFullName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        if (!activity.shippingName.isEmpty()) {
            activity.emptyFullNameTV.setText("");
            activity.emptyFullNameTV.setVisibility(View.INVISIBLE);
            activity.inputFullName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (activity.shippingMobile.isEmpty()) {
            activity.emptyMobileTV.setText("আপনার মোবাইল নম্বর লিখুন");
            activity.emptyMobileTV.setVisibility(View.VISIBLE);
            activity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        if (!activity.shippingMobile.isEmpty()) {
            activity.emptyMobileTV.setText("");
            activity.emptyMobileTV.setVisibility(View.INVISIBLE);
            activity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        if (activity.shippingAddress.isEmpty()) {
            activity.emptyFullAddressTV.setText("আপনার সম্পূর্ণ ঠিকানা লিখুন");
            activity.emptyFullAddressTV.setVisibility(View.VISIBLE);
            activity.inputFullAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        if (!activity.shippingAddress.isEmpty()) {
            activity.emptyFullAddressTV.setText("");
            activity.emptyFullAddressTV.setVisibility(View.INVISIBLE);
            activity.inputFullAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // Payment method and shipping area are not text fields, so they get a toast instead of an
        // inline label. Both toasts can appear on the same click.
        if (activity.paymentMethod == null) {
            es.dmoral.toasty.Toasty.error(activity, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u09aa\u09c2\u09ac\u09b0\u09cd\u0995 \u09ae\u09c2\u09b2\u09cd\u09af \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7\u09c7\u09b0 \u09aa\u09a6\u09cd\u09a7\u09a4\u09bf \u09a8\u09bf\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT, true).show();
        }
        if (activity.shippingAreaId == null) {
            es.dmoral.toasty.Toasty.error(activity, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u09aa\u09c2\u09ac\u09b0\u09cd\u0995 \u098f\u09b2\u09be\u0995\u09be\u09b0 \u09a8\u09be\u09ae \u09a8\u09bf\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT, true).show();
        }
        // The paid amount, trxId and shippingEmail are not checked; an empty trxId is sent as "TRX-".
        if (activity.shippingCompany.isEmpty() || activity.shippingName.isEmpty() || activity.shippingMobile.isEmpty() || activity.shippingAddress.isEmpty() || activity.paymentMethod == null || activity.shippingAreaId == null) {
            // Any one empty required field or unset selection is enough to block the request.
            isValid = false;
        } else {
            isValid = true;
        }
        if (isValid) {
            // Disabling btnInvoice while the request is in flight stops a second tap from sending
            // a duplicate checkout.
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.btnInvoice.setEnabled(false);
            // Billing mobile and address come from session preferences and fall back to "" when
            // absent. Name, email, token and cart id come from session getters. The shipping
            // values come from the form, and the literal "null company" is sent ahead of the typed
            // company name.
            activity.dataManager.checkout(activity.session.getToken(), activity.session.getCartId(), activity.paymentMethod, activity.paidAmount, "TRX-" + activity.trxId, activity.session.getName(), activity.session.preferences.getString("mobile", ""), activity.session.getEmail(), activity.session.preferences.getString("address", ""), activity.shippingName, activity.shippingMobile, activity.shippingEmail, activity.shippingAddress, activity.shippingAreaId, "null company", activity.shippingCompany).enqueue(new CheckoutInvoiceCallback(activity));
            return;
        }
        // Reached only on invalid input. This resets the busy state so the user can correct the
        // form and submit again.
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.btnInvoice.setEnabled(true);
    }
}
