/*
 * Sets up the login screen. After the layout is inflated and ButterKnife fills the annotated view
 * fields through LoginActivity_ViewBinding, onCreate creates the API service and the preference
 * store. It then gives this activity to a separate click listener for each of the back, login,
 * register and forgot-password views. The fields are public and every listener receives this
 * activity, so listeners can reach the inputs, error labels, progress bar and services. onCreate
 * itself sets none of mobile, password or loginResponse.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.login.LoginResponse;

import androidx.appcompat.app.AppCompatActivity;

import app.network.ApiClient;
import app.store.core.listeners.ForgotPasswordClickListener;
import app.store.core.listeners.LoginBackListener;
import app.listeners.LoginClickListener;
import app.store.core.listeners.RegisterClickListener;
import app.network.ApiService;
import app.util.PreferenceStore;

public class LoginActivity extends AppCompatActivity {

    public ApiService apiService;
    public PreferenceStore sessionManager;

    /**
     * Never assigned in this class, so it stays null unless code outside sets it.
     */
    public LoginResponse loginResponse;



    @BindView(R.id.progressBar)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar progressBar;

    @BindView(R.id.emptyPasswordTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyPasswordTv;

    @BindView(R.id.emptyEmailTV)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyEmailTV;

    @BindView(R.id.inputPassword)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputPassword;

    @BindView(R.id.inputEmail)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputEmail;

    @BindView(R.id.id_back)
    @SuppressLint("NonConstantResourceId")
    public ImageButton id_back;

    @BindView(R.id.btnLogin)
    @SuppressLint("NonConstantResourceId")
    public AppCompatButton btnLogin;

    @BindView(R.id.forgotPassword)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView forgotPassword;

    @BindView(R.id.btnRegister)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView btnRegister;

    /**
     * Both start null, and nothing in this class writes them.
     */
    public String mobile, password;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView because the views are looked up in the decor view. Every
        // listener below is attached to a bound field, and each of those fields would be null
        // without this call.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        // Both are set before any listener is attached, so they exist by the time any click can
        // fire.
        apiService = ApiClient.getApiService();
        sessionManager = new PreferenceStore(this);

        id_back.setOnClickListener(new LoginBackListener(this));

        btnLogin.setOnClickListener(new LoginClickListener(this));

        btnRegister.setOnClickListener(new RegisterClickListener(this));

        forgotPassword.setOnClickListener(new ForgotPasswordClickListener(this));


    }



}
