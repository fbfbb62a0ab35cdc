/*
 * Validates the mobile number typed on the forgot-password screen and, when it is not blank, sends
 * the request for a reset code. The trimmed text is stored in the activity's mobileNumber field. A
 * blank entry shows a Bengali prompt and an error icon on the field instead. A valid entry clears
 * any earlier error, shows progress and calls sendForgotOtp, whose answer goes to
 * ForgetPasswordCallback.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.ForgetPasswordActivity;

public final class ForgetPasswordSubmitListener implements View.OnClickListener {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordSubmitListener(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    public final void onClick(View view) {
        // Trimming makes input of only spaces count as empty: "   " becomes "" and takes the error
        // branch below.
        activity.mobileNumber = activity.inputMobile.getText().toString().trim();
        if (activity.mobileNumber.isEmpty()) {
            activity.emptyMobileTV.setText("আপনার মোবাইল নম্বর লিখুন");
            activity.emptyMobileTV.setVisibility(View.VISIBLE);
            activity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        // This check is the opposite of the one above, so exactly one of the two runs; it clears
        // the message and icon left by an earlier blank submit.
        if (!activity.mobileNumber.isEmpty()) {
            activity.emptyMobileTV.setText("");
            activity.emptyMobileTV.setVisibility(View.INVISIBLE);
            activity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (!activity.mobileNumber.isEmpty()) {
            activity.progressBar.setVisibility(View.VISIBLE);

            activity.alreadyHaveAccount.setClickable(false);

            // The request runs asynchronously; this method returns at once and the result is
            // handled by ForgetPasswordCallback with the same activity.
            activity.dataManager.sendForgotOtp(activity.mobileNumber)
                    .enqueue(new ForgetPasswordCallback(activity));
        }
    }
}
