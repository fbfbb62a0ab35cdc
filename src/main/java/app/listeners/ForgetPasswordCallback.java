/*
 * Handles the server reply to a forgotten-password request made from ForgetPasswordActivity. A
 * reply with code 1 opens ResetPasswordActivity, carrying the activity's mobileNumber, and shows
 * the server message as a success toast. Any other code shows the message as an error toast. Every
 * path, including failure, hides the progress bar and makes alreadyHaveAccount clickable again.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.activity.ForgetPasswordActivity;
import com.alvemex.satotaflourmill.activity.ResetPasswordActivity;
import com.alvemex.satotaflourmill.model.registration.RegistrationResponse;

public class ForgetPasswordCallback implements retrofit2.Callback<RegistrationResponse> {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordCallback(ForgetPasswordActivity forgetPasswordActivity) {
        activity = forgetPasswordActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<RegistrationResponse> call, retrofit2.Response<RegistrationResponse> response) {
        // Retrofit gives a null body for an unsuccessful HTTP status, so that case is passed to
        // onFailure wrapped in an HttpException, and the UI is reset in one place.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }

        Toast toast;

        if (response.body().getCode() == 1) {

            // ForgetPasswordActivity is not finished here, so it stays on the back stack beneath
            // the reset screen.
            Intent resetIntent = new Intent(new Intent(activity, ResetPasswordActivity.class));
            resetIntent.putExtra("mobile", activity.mobileNumber);
            activity.startActivity(resetIntent);
            toast = es.dmoral.toasty.Toasty.success(activity, "" + response.body().getMessage(), Toast.LENGTH_LONG, true);
        } else {
            toast = es.dmoral.toasty.Toasty.error(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT, true);

        }
        toast.show();

        // Runs after either branch, so a rejected request leaves the screen ready to retry.
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.alreadyHaveAccount.setClickable(true);
    }

    @Override
    public void onFailure(retrofit2.Call<RegistrationResponse> call, Throwable t) {
        Log.e("onResponse", "onFailure: " + t);
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.alreadyHaveAccount.setClickable(true);

    }
}
