/*
 * Loads the user's account for editing and sends the edited name, delivery address and password
 * back. onCreate shows a non-cancelable loading dialog and requests the account with the stored
 * token; ChangeProfileUserInfoCallback receives the activity so it can fill in the fields. The
 * submit button's ChangeProfileClickListener also holds the activity. submitProfile locks the form
 * and posts the three inputs. A reply with code 1 saves name and address in the preferences, shows
 * a success toast, opens SplashScreenActivity and finishes. Any other code shows the server
 * message as an error toast.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.userInfo.UserInfoResponse;

import app.network.ApiClient;
import app.listeners.ChangeProfileClickListener;
import app.listeners.ChangeProfileUserInfoCallback;
import app.network.ApiService;
import app.util.PreferenceStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeProfileActivity extends AppCompatActivity {

    @BindView(R.id.progressBar)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar progressBar;
    @BindView(R.id.btnSubmit)
    @SuppressLint("NonConstantResourceId")
    public AppCompatButton btnSubmit;

    @BindView(R.id.selectedTv)
    @SuppressLint("NonConstantResourceId")
    public TextView selectedTv;

    @BindView(R.id.inputPassword)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputPassword;

    @BindView(R.id.inputFullName)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputFullName;

    @BindView(R.id.inputDeliveryAddress)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputDeliveryAddress;
    public Dialog loadingDialog;
    public ApiService apiClient;

    public PreferenceStore sessionManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile);
        ButterKnife.bind(this, getWindow().getDecorView());
        apiClient = ApiClient.getApiService();
        sessionManager = new PreferenceStore(this);

        // The dialog is shown before the request is queued and cannot be cancelled by the user, so
        // it stays up until loadingDialog is dismissed.
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        // The profile is requested with the session's token. The callback gets this activity to
        // fill in the fields.
        apiClient.getAccount(sessionManager.getToken()).enqueue(new ChangeProfileUserInfoCallback(this));

        btnSubmit.setOnClickListener(new ChangeProfileClickListener(this));
    }

    /**
     * Reads all three inputs at call time and sends them as they are, including empty text.
     */
    public final void submitProfile() {
        progressBar.setVisibility(View.VISIBLE);
        // Disabling the button keeps a second submit from being sent while this call is pending.
        btnSubmit.setEnabled(false);
        apiClient.updateAccount(sessionManager.getToken(),
                inputFullName.getText().toString(),
                inputDeliveryAddress.getText().toString(),
                inputPassword.getText().toString()).enqueue(new Callback<UserInfoResponse>() {
            @Override
            public void onFailure(Call<UserInfoResponse> call, Throwable t) {
                Log.i("onFailure", "onFailure: "+t.getMessage());
                // A failed call makes the form usable again, so the user can send it once more.
                progressBar.setVisibility(View.INVISIBLE);
                btnSubmit.setEnabled(true);
            }

            @Override
            public void onResponse(Call<UserInfoResponse> call, Response<UserInfoResponse> response) {
                // A missing body, which Retrofit gives for non-2xx replies, goes through onFailure
                // with an HttpException, so the form is unlocked the same way as on a network
                // error.
                if (response.body() == null) {
                    onFailure(call, new retrofit2.HttpException(response));
                    return;
                }
                if (response != null) {
                    // Only code 1 is treated as success; for any other code the server message is
                    // shown and the user stays on the form.
                    if (response.body().getCode() == 1) {
                        // The two values are written in separate edits, each saved asynchronously
                        // by apply. The "" + prefix turns a null message into the text "null".
                        sessionManager.preferences.edit().putString("name", inputFullName.getText().toString()).apply();
                        sessionManager.preferences.edit().putString("address", inputDeliveryAddress.getText().toString()).apply();
                        es.dmoral.toasty.Toasty.success(
                                ChangeProfileActivity.this,
                                "" + response.body().getMessage(),
                                Toast.LENGTH_SHORT,
                                true
                        ).show();
                        // The splash screen is started before finish, so this screen leaves the
                        // back stack once the profile is saved.
                        startActivity(new Intent(
                                ChangeProfileActivity.this,
                                SplashScreenActivity.class
                        ));

                        finish();
                    } else {
                        es.dmoral.toasty.Toasty.error(
                                ChangeProfileActivity.this,
                                "" + response.body().getMessage(),
                                Toast.LENGTH_SHORT,
                                true
                        ).show();

                    }


                    // Runs after both branches, so an error reply also unlocks the form for
                    // another try.
                    progressBar .setVisibility(View.INVISIBLE);
                    btnSubmit.setEnabled(true);
                }
            }
        });
    }


}
