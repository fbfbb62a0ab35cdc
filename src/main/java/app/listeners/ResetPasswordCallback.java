package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.ResetPasswordActivity;
import com.alvemex.satotaflourmill.model.registration.RegistrationResponse;

public class ResetPasswordCallback implements q.d<RegistrationResponse> {
    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity resetPasswordActivity) {
        activity = resetPasswordActivity;
    }

    @Override
    public void b(q.b<RegistrationResponse> call, q.x<RegistrationResponse> response) {

        // Only code 1 leads back to login; otherwise the server message is shown and this screen
        // stays open.
        if (response.b.getCode() == 1) {

            l.a.a.a.c(activity, "" + response.b.getMessage(), Toast.LENGTH_LONG, true).show();
            activity.progressBar.setVisibility(View.INVISIBLE);
            activity.startActivity( new Intent(activity, LoginActivity.class));
            // Finished so back from login does not return to the reset form.
            activity.finish();

        } else {
            l.a.a.a.b(activity, "" + response.b.getMessage(), Toast.LENGTH_SHORT, true).show();

        }

    }

    @Override
    public void a(q.b<RegistrationResponse> call, Throwable t) {
        // A transport failure only logs and hides the progress bar, with no message shown.
        Log.e("onResponse", "onFailure: " + t);
        activity.progressBar.setVisibility(View.INVISIBLE);
    }
}
