/*
 * Validates the registration form and, when it passes, builds the avatar part and hands it to
 * submitRegistration. The three inputs are read into the activity's entered fields, each empty
 * field shows its error text and an error icon, and each filled field clears them, so errors from
 * a previous tap disappear. A role must also be chosen. Role 2 may register without a photo; any
 * other role must have picked one.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.RegistrationActivity;

public final class RegistrationSubmitClickListener implements View.OnClickListener {

    public final RegistrationActivity activity;

    public RegistrationSubmitClickListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the mobile is trimmed, so a name made only of spaces passes the empty check.
     */
    @Override
    public final void onClick(View view) {
        // Values are stored on the activity's fields rather than in locals, so they remain there
        // after this click.
        this.activity.enteredFullName = this.activity.inputFullName.getText().toString();
        this.activity.enteredMobile = this.activity.inputMobile.getText().toString().trim();
        this.activity.enteredPassword = this.activity.inputPassword.getText().toString();
        Log.d("onResponse", "onResponse: " + this.activity.enteredMobile);
        if (this.activity.enteredFullName.isEmpty()) {
            this.activity.emptyFullNameTV.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09b8\u09ae\u09cd\u09aa\u09c2\u09b0\u09cd\u09a3 \u09a8\u09be\u09ae \u09b2\u09bf\u0996\u09c1\u09a8");
            this.activity.emptyFullNameTV.setVisibility(View.VISIBLE);
            this.activity.inputFullName.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.error_icon,0);
        }
        // Each field has a paired empty and non-empty check, and exactly one of them runs: either
        // the error text is shown with the error icon on the right, or the text is blanked, hidden
        // with INVISIBLE and all icons are removed.
        if (!this.activity.enteredFullName.isEmpty()) {
            this.activity.emptyFullNameTV.setText("");
            this.activity.emptyFullNameTV.setVisibility(View.INVISIBLE);
            this.activity.inputFullName.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        if (this.activity.enteredMobile.isEmpty()) {
            this.activity.emptyMobileTV.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09a8\u09ae\u09cd\u09ac\u09b0 \u09b2\u09bf\u0996\u09c1\u09a8");
            this.activity.emptyMobileTV.setVisibility(View.VISIBLE);
            this.activity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.error_icon,0);
        }
        if (!this.activity.enteredMobile.isEmpty()) {
            this.activity.emptyMobileTV.setText("");
            this.activity.emptyMobileTV.setVisibility(View.INVISIBLE);
            this.activity.inputMobile.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        if (this.activity.enteredPassword.isEmpty()) {
            this.activity.emptyPasswordTv.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09be\u09b8\u0993\u09af\u09bc\u09be\u09b0\u09cd\u09a1 \u09b2\u09bf\u0996\u09c1\u09a8");
            this.activity.emptyPasswordTv.setVisibility(View.VISIBLE);
            this.activity.inputPassword.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.error_icon,0);
        }
        if (!this.activity.enteredPassword.isEmpty()) {
            this.activity.emptyPasswordTv.setText("");
            this.activity.emptyPasswordTv.setVisibility(View.INVISIBLE);
            this.activity.inputPassword.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }
        // A missing selectedRoleId only shows a short error toast here. The combined check
        // below then blocks submission.
        if (this.activity.selectedRoleId == null) {
            es.dmoral.toasty.Toasty.error(activity, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u09aa\u09c2\u09ac\u09b0\u09cd\u0995 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0\u0995\u09be\u09b0\u09c0\u09b0 \u09a7\u09b0\u09a8 \u09a8\u09bf\u09ac\u09be\u099a\u09a8 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT, true).show();
        }
        // Submits only when all three texts are non-empty and selectedRoleId is set.
        if (!this.activity.enteredFullName.isEmpty() && !this.activity.enteredMobile.isEmpty() && !this.activity.enteredPassword.isEmpty() && this.activity.selectedRoleId != null) {
            // The spinner shows and both the register button and the login link are disabled to
            // block repeated taps while registering.
            this.activity.progressBar.setVisibility(View.VISIBLE);
            this.activity.btnRegister.setEnabled(false);
            this.activity.alreadyHaveAccount.setClickable(false);
            Log.d("onResponse", "onResponse: " + this.activity.selectedRoleId);
            okhttp3.MultipartBody.Part createFormData;
            // Role 2 without a photo still sends an avatar part, with an empty file name and an
            // empty text/plain body, so the form always carries the avatar field.
            if (this.activity.selectedRoleId.equals("2")) {
                if (this.activity.imageSelected == 1) {
                    // The file name is prefixed with the current time in milliseconds, e.g. a
                    // count of 123 and photo.jpg give 123photo.jpg.
                    createFormData = okhttp3.MultipartBody.Part.createFormData("avatar", System.currentTimeMillis() + this.activity.profileImageFile.getName(), okhttp3.RequestBody.create(this.activity.profileImageFile, okhttp3.MediaType.parse("image/*")));
                } else {
                    createFormData = okhttp3.MultipartBody.Part.createFormData("avatar", "", okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/plain"), ""));
                }
            } else if (this.activity.imageSelected == 1) {
                createFormData = okhttp3.MultipartBody.Part.createFormData("avatar", System.currentTimeMillis() + this.activity.profileImageFile.getName(), okhttp3.RequestBody.create(this.activity.profileImageFile, okhttp3.MediaType.parse("image/*")));
            } else {
                // Any role other than 2 with no photo undoes the disabled state set above, shows
                // an error toast and returns without submitting.
                this.activity.progressBar.setVisibility(View.INVISIBLE);
                this.activity.btnRegister.setEnabled(true);
                this.activity.alreadyHaveAccount.setClickable(true);
                es.dmoral.toasty.Toasty.error(activity, "\u0985\u09a8\u09c1\u0997\u09cd\u09b0\u09b9 \u09aa\u09c2\u09ac\u09b0\u09cd\u0995 \u0986\u09aa\u09a8\u09be\u09b0 \u099b\u09ac\u09bf \u0986\u09aa\u09b2\u09cb\u09a1 \u0995\u09b0\u09c1\u09a8", Toast.LENGTH_SHORT, true).show();
                return;
            }
            this.activity.submitRegistration(createFormData);
        }
    }
}
