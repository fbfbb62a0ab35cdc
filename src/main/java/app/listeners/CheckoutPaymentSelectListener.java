/*
 * Handles a pick in the checkout payment popup. It shows the chosen label, maps it to a payment
 * code stored on the activity, and shows or hides paymentLL. It then logs the code and closes the
 * dialog.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.adapter.CustomSpinnerAdapter;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;

public final class CheckoutPaymentSelectListener implements CustomSpinnerAdapter.SpinnerClickListener {
    public final CheckoutActivity activity;

    @Override
    public final void onItemClick(View view, String itemText, int position) {
        CheckoutActivity checkoutActivity = this.activity;
        checkoutActivity.selectedPaymentTv.setText(itemText);
        // Maps the displayed payment label to its payment code.
        switch (itemText) {
            // The first two labels set BKASH or NAGAD and show paymentLL; the third sets COD and
            // hides it.
            case "\u09ac\u09bf\u0995\u09be\u09b6":
                checkoutActivity.paymentMethod = "BKASH";
                checkoutActivity.paymentLL.setVisibility(View.VISIBLE);
                break;
            case "\u09a8\u0997\u09a6":
                checkoutActivity.paymentMethod = "NAGAD";
                checkoutActivity.paymentLL.setVisibility(View.VISIBLE);
                break;
            case "\u09aa\u09a3\u09cd\u09af \u09aa\u09cc\u0981\u099b\u09be\u09a8\u09cb\u09b0 \u09aa\u09b0 \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7":
                checkoutActivity.paymentMethod = "COD";
                checkoutActivity.paymentLL.setVisibility(View.GONE);
                break;
        }
        // A label that matches no case leaves paymentMethod and paymentLL as they were, so the log
        // shows the previous code.
        Log.d("selectedPaymentString", "popupPaymentSelect: " + checkoutActivity.paymentMethod);
        checkoutActivity.paymentDialog.dismiss();
    }

    public CheckoutPaymentSelectListener(CheckoutActivity activity) {
        this.activity = activity;
    }
}
