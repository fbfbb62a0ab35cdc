/*
 * Handles the reply to a password reset sent from ResetPasswordActivity. The progress bar is
 * hidden on every outcome. Code 1 shows the server message as a success toast, opens LoginActivity
 * and finishes the reset screen. Other codes show the message as an error toast and leave the
 * screen open.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.ResetPasswordActivity;
import com.alvemex.satotaflourmill.model.registration.RegistrationResponse;

public class ResetPasswordCallback implements retrofit2.Callback<RegistrationResponse> {
    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity resetPasswordActivity) {
        activity = resetPasswordActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<RegistrationResponse> call, retrofit2.Response<RegistrationResponse> response) {
        // A null body comes from an unsuccessful status, and onFailure only logs it and hides the
        // progress bar.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }

        // Hidden before branching, so both the success and the error path stop the spinner.
        activity.progressBar.setVisibility(View.INVISIBLE);
        if (response.body().getCode() == 1) {

            es.dmoral.toasty.Toasty.success(activity, "" + response.body().getMessage(), Toast.LENGTH_LONG, true).show();
            // Finishing after starting LoginActivity takes the reset screen off the back stack.
            activity.startActivity( new Intent(activity, LoginActivity.class));
            activity.finish();

        } else {
            es.dmoral.toasty.Toasty.error(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT, true).show();

        }

    }

    @Override
    public void onFailure(retrofit2.Call<RegistrationResponse> call, Throwable t) {
        Log.e("onResponse", "onFailure: " + t);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
