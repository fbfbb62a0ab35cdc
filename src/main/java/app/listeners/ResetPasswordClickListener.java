/*
 * Validates the reset-password form on each tap and sends it once it is complete. The mobile,
 * password and OTP texts are copied into activity fields, and each is then checked on its own. An
 * empty value fills its error TextView with a message and puts the error icon on the field, while
 * a filled one clears both. Only when all three values are non-empty is resetPassword enqueued
 * with a ResetPasswordCallback.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.ResetPasswordActivity;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final ResetPasswordActivity activity;

    @Override
    public final void onClick(View view) {
        ResetPasswordActivity resetPasswordActivity = this.activity;
        // enteredMobile is read from inputMobile and trimmed, so input of only spaces counts as empty.
        // The password and the other field are not trimmed.
        resetPasswordActivity.enteredMobile = resetPasswordActivity.inputMobile.getText().toString().trim();
        resetPasswordActivity.newPassword = resetPasswordActivity.inputPassword.getText().toString();
        // enteredOtp is read from inputOtp; the checks and error views below follow these field
        // names as assigned.
        resetPasswordActivity.enteredOtp = resetPasswordActivity.inputOtp.getText().toString();

        // Each field has its own pair of checks, so every empty field is flagged on one tap. For
        // example, an empty mobile and OTP show two errors while the password error is cleared.
        if (resetPasswordActivity.enteredMobile.isEmpty()){
            resetPasswordActivity.emptyMobileTV.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
            resetPasswordActivity.emptyMobileTV.setVisibility(View.VISIBLE);
            // The third argument puts R.drawable.error_icon at the right edge, and the zeros mean
            // no drawable on the other sides.
            resetPasswordActivity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        if (!resetPasswordActivity.enteredMobile.isEmpty()){
            resetPasswordActivity.emptyMobileTV.setText("");
            // INVISIBLE keeps the message's space in the layout, and an error from an earlier tap
            // disappears once the field is filled.
            resetPasswordActivity.emptyMobileTV.setVisibility(View.INVISIBLE);
            resetPasswordActivity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A password of only spaces is not empty here, so it passes this check and is sent as
        // typed.
        if (resetPasswordActivity.newPassword.isEmpty()){
            resetPasswordActivity.emptyPasswordTv.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8");
            resetPasswordActivity.emptyPasswordTv.setVisibility(View.VISIBLE);
            resetPasswordActivity.inputPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        if (!resetPasswordActivity.newPassword.isEmpty()){
            resetPasswordActivity.emptyPasswordTv.setText("");
            resetPasswordActivity.emptyPasswordTv.setVisibility(View.INVISIBLE);
            resetPasswordActivity.inputPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (resetPasswordActivity.enteredOtp.isEmpty()){
            resetPasswordActivity.emptyOtpTV.setText("\u0986\u09aa\u09a8\u09be\u09b0 OTP \u09b2\u09bf\u0996\u09c1\u09a8");
            resetPasswordActivity.emptyOtpTV.setVisibility(View.VISIBLE);
            resetPasswordActivity.inputOtp.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }
        if (!resetPasswordActivity.enteredOtp.isEmpty()){
            resetPasswordActivity.emptyOtpTV.setText("");
            resetPasswordActivity.emptyOtpTV.setVisibility(View.INVISIBLE);
            resetPasswordActivity.inputOtp.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // resetPassword receives enteredMobile, enteredOtp, newPassword in that order; the progress
        // bar stays visible until ResetPasswordCallback handles the result.
        if (!resetPasswordActivity.enteredOtp.isEmpty() && !resetPasswordActivity.enteredMobile.isEmpty() && !resetPasswordActivity.newPassword.isEmpty()){
            resetPasswordActivity.progressBar.setVisibility(View.VISIBLE);
            // The request runs asynchronously, so this method returns at once and the activity
            // fields keep the values that were sent.
            resetPasswordActivity.apiService.resetPassword(resetPasswordActivity.enteredMobile, resetPasswordActivity.enteredOtp, resetPasswordActivity.newPassword).enqueue(new ResetPasswordCallback(resetPasswordActivity));
        }
    }

    public ResetPasswordClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }
}
