/*
 * Shows the forgot-password screen: it binds the mobile input, error text, verify button, progress
 * bar and login link, then gets the API service. The verify click and the login-link click go to
 * listener classes given this activity, which can use its public fields, including mobileNumber.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import app.network.ApiClient;
import com.alvemex.satotaflourmill.R;
import app.listeners.ForgetPasswordLoginListener;
import app.listeners.ForgetPasswordSubmitListener;
import app.network.ApiService;

public class ForgetPasswordActivity extends AppCompatActivity {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.emptyMobileTV)
    public AppCompatTextView emptyMobileTV;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.inputMobile)
    public TextInputEditText inputMobile;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.btnVerify)
    public AppCompatButton btnVerify;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.alreadyHaveAccount)
    public AppCompatTextView alreadyHaveAccount;




    public ApiService dataManager;
    /**
     * Not assigned here, so it stays null until a listener sets it.
     */
    public String mobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        View decorView = getWindow().getDecorView();
        // Binding follows setContentView so the ids can be found in the decor view.
        ButterKnife.bind(this, decorView);
        dataManager = ApiClient.getApiService();

        // Both listeners get this activity, and the verify listener can read inputMobile and use
        // dataManager through it.
        alreadyHaveAccount.setOnClickListener(new ForgetPasswordLoginListener(this));
        btnVerify.setOnClickListener(new ForgetPasswordSubmitListener(this));
    }

}
