/*
 * On a click, validates the login form and, when both fields are filled, starts the login request.
 * Each field is checked on its own: an empty field shows its error text and icon, and a filled one
 * clears them, so both errors can show at once. The request's reply goes to LoginCallback.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View v) {
        LoginActivity a = activity;

        a.mobile = a.inputEmail.getText().toString();
        a.password = a.inputPassword.getText().toString();
        Log.d("initComponent", "initComponent: " + a.mobile);

        if (a.mobile.isEmpty()) {
            a.emptyEmailTV.setText("আপনার ফোন নাম্বারটি লিখুন");
            a.emptyEmailTV.setVisibility(View.VISIBLE);
            a.inputEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }

        if (!a.mobile.isEmpty()) {
            a.emptyEmailTV.setText("");
            // INVISIBLE rather than GONE keeps the error line's space, so the layout does not
            // shift as errors appear and clear.
            a.emptyEmailTV.setVisibility(View.INVISIBLE);
            a.inputEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        if (a.password.isEmpty()) {
            a.emptyPasswordTv.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8");
            a.emptyPasswordTv.setVisibility(View.VISIBLE);
            a.inputPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.error_icon, 0);
        }

        if (!a.password.isEmpty()) {
            a.emptyPasswordTv.setText("");
            a.emptyPasswordTv.setVisibility(View.INVISIBLE);
            a.inputPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // The register, login and forgot-password buttons are disabled and the progress bar shown
        // before the call, so another tap cannot start a second request while this one runs.
        if (!a.mobile.isEmpty() && !a.password.isEmpty()) {
            a.progressBar.setVisibility(View.VISIBLE);
            a.btnRegister.setEnabled(false);
            a.btnLogin.setEnabled(false);
            a.forgotPassword.setEnabled(false);
            a.apiService.login(a.mobile, a.password).enqueue(new LoginCallback(a));
        }
    }
}
