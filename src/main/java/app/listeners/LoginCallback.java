/*
 * Completes a login request for LoginActivity. On code 1 the response is kept on the activity and
 * the user's details are written to session preferences. It then restarts SplashScreenActivity,
 * finishes the login screen and shows a success toast. Any other code shows the server message as
 * an error toast. Every path re-enables the register, login and forgot-password controls and hides
 * the progress bar.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.model.login.LoginResponse;

public class LoginCallback implements retrofit2.Callback<LoginResponse> {
    public final LoginActivity activity;

    public LoginCallback(LoginActivity loginActivity) {
        activity = loginActivity;
    }

    @Override
    public void onResponse(retrofit2.Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
        // Retrofit returns a null body for a non-2xx status, so that case takes the failure path,
        // which restores the controls.
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }

        Toast toast;

        if (response.body().getCode() == 1) {
            activity.loginResponse = response.body();

            // Each preference is written with its own edit and apply. The token is saved with a
            // "Bearer " prefix, so readers can use it as an authorization header value unchanged.
            activity.sessionManager.preferences.edit().putBoolean("isLoggedIn", true).apply();
            activity.sessionManager.preferences.edit().putString("token", "Bearer " + activity.loginResponse.getData().getApiToken()).apply();
            activity.sessionManager.preferences.edit().putString("email", activity.loginResponse.getData().getEmail()).apply();
            activity.sessionManager.preferences.edit().putString("name", activity.loginResponse.getData().getName()).apply();
            activity.sessionManager.preferences.edit().putString("mobile", activity.loginResponse.getData().getMobile()).apply();
            activity.sessionManager.preferences.edit().putString("address", activity.loginResponse.getData().getAddress()).apply();
            activity.sessionManager.preferences.edit().putString("avatar", activity.loginResponse.getData().getAvatar()).apply();
            // The role arrives as a string and is stored as an int. Integer.parseInt throws on a
            // non-numeric or null value before navigation runs.
            activity.sessionManager.preferences.edit().putInt("role_id", Integer.parseInt(activity.loginResponse.getData().getRoleId())).apply();



            // Login is finished after SplashScreenActivity starts, so it is removed from the back
            // stack.
            Intent intent = new Intent(activity, SplashScreenActivity.class);
            activity.startActivity(intent);
            activity.finish();

            toast = es.dmoral.toasty.Toasty.success(activity, "Login Successful!", Toast.LENGTH_SHORT, true);

        } else {
            toast = es.dmoral.toasty.Toasty.error(activity, "" + response.body().getMessage(), Toast.LENGTH_SHORT, true);
        }

        toast.show();

        // Runs on both branches, so a rejected login can be retried at once.
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.btnRegister.setEnabled(true);
        activity.btnLogin.setEnabled(true);
        activity.forgotPassword.setEnabled(true);


    }

    @Override
    public void onFailure(retrofit2.Call<LoginResponse> call, Throwable t) {

        Log.e("onResponse", "onFailure: " + t);

        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.btnRegister.setEnabled(true);
        activity.btnLogin.setEnabled(true);
        activity.forgotPassword.setEnabled(true);
    }
}
