/*
 * Shows the password-reset form for a mobile number, a one-time code and a new password, with
 * error labels and a progress bar. onCreate binds the views, gets the API service and pre-fills
 * the mobile field from the starting Intent's "mobile" extra. It then gives the reset button to
 * ResetPasswordClickListener, which receives this activity and so can reach its public fields.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

import app.listeners.ResetPasswordClickListener;
import app.network.ApiService;
import app.network.ApiClient;

public class ResetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.progressBar)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar progressBar;

    @BindView(R.id.emptyPasswordTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyPasswordTv;

    @BindView(R.id.emptyMobileTV)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyMobileTV;

    @BindView(R.id.emptyOtpTV)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyOtpTV;

    @BindView(R.id.inputPassword)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputPassword;

    @BindView(R.id.inputMobile)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputMobile;

    @BindView(R.id.inputOtp)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputOtp;

    @BindView(R.id.btnReset)
    @SuppressLint("NonConstantResourceId")
    public AppCompatButton btnReset;

    public ApiService apiService;

    public String enteredMobile;
    public String enteredOtp;
    public String newPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        // Must follow setContentView, because the fields used below are looked up in that layout.
        ButterKnife.bind(this, getWindow().getDecorView());

        apiService = ApiClient.getApiService();

        // If the extra is absent, getStringExtra returns null and setText treats null as empty
        // text, so the field simply starts blank.
        inputMobile.setText(getIntent().getStringExtra("mobile"));

        btnReset.setOnClickListener(new ResetPasswordClickListener(this));
    }
}
