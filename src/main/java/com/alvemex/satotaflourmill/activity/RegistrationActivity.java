/*
 * Registers a new customer by collecting full name, mobile, password, delivery address, a role and
 * a profile picture, then posting them as one multipart request. onCreate binds the views and
 * builds two dialogs: one lets the user pick a picture from the gallery or take one with the
 * camera, the other lists three role labels. The clicks set up here go to listener objects that
 * receive this activity and work on its public fields. onActivityResult shows the returned picture
 * in the dialog's preview and writes it to a cache file. submitRegistration reads the text fields
 * and selectedRoleId, then either moves on to the login screen or shows the server's error,
 * re-enabling the register button and the login link in each outcome.
 */
package com.alvemex.satotaflourmill.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.model.ButtonModel;
import com.alvemex.satotaflourmill.model.registration.RegistrationResponse;

import app.listeners.RegistrationImageDialogListener;
import app.listeners.RegistrationSpinnerListener;
import app.listeners.RegistrationLoginNavListener;
import app.listeners.RegistrationImageCaptureListener;
import app.listeners.RegistrationImageSelectListener;
import app.listeners.RegistrationUserTypeDialogListener;
import app.listeners.RegistrationSubmitClickListener;
import app.listeners.RegistrationClickListener;
import app.adapter.CustomSpinnerAdapter;
import app.network.ApiService;
import app.util.ImageLoaderUtils;
import app.network.ApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationActivity extends AppCompatActivity {

    @BindView(R.id.selectedTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView selectedTv;

    @BindView(R.id.inputUserImageLayoutRl)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout inputUserImageLayoutRl;

    @BindView(R.id.userTypeLL)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout userTypeLL;

    @BindView(R.id.progressBar)
    @SuppressLint("NonConstantResourceId")
    public ProgressBar progressBar;

    @BindView(R.id.btnRegister)
    @SuppressLint("NonConstantResourceId")
    public AppCompatButton btnRegister;

    @BindView(R.id.alreadyHaveAccount)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView alreadyHaveAccount;

    @BindView(R.id.emptyPasswordTv)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyPasswordTv;

    @BindView(R.id.emptyMobileTV)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyMobileTV;

    @BindView(R.id.emptyFullNameTV)
    @SuppressLint("NonConstantResourceId")
    public AppCompatTextView emptyFullNameTV;

    @BindView(R.id.inputPassword)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputPassword;

    @BindView(R.id.inputMobile)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputMobile;

    @BindView(R.id.inputFullName)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputFullName;

    @BindView(R.id.inputDeliveryAddress)
    @SuppressLint("NonConstantResourceId")
    public TextInputEditText inputDeliveryAddress;

    public ApiService apiService;
    /**
     * Request code that onActivityResult matches for gallery picks. Camera results are matched on
     * the literal 1001 instead, so the two branches there never both apply.
     */
    public int galleryRequestCode = 1;
    public String enteredPassword;
    public String enteredFullName;
    /**
     * 0 until a picture has been decoded and saved, then 1. A gallery decode that throws leaves it
     * unchanged.
     */
    public int imageSelected = 0;

    public ImageView profileImageView;
    public String enteredMobile;
    /**
     * Always the same cache path, so each new picture overwrites the file left by the one before.
     */
    public File profileImageFile;
    public Dialog dropdownDialog;
    public Dialog imageSelectDialog;
    public CustomSpinnerAdapter dropdownAdapter;

    /**
     * Labels shown in the role dialog. dropdownModels gets one ButtonModel per label, so onCreate
     * leaves both lists the same length for the adapter.
     */
    public ArrayList<String> dropdownItems = new ArrayList<>();
    public List<ButtonModel> dropdownModels = new ArrayList<>();
    /**
     * Starts null, meaning no role has been chosen yet.
     */
    public String selectedRoleId = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        // Fills the @BindView fields from the inflated layout. It must follow setContentView and
        // come before any bound field such as alreadyHaveAccount is used below.
        ButterKnife.bind(this, getWindow().getDecorView());

        apiService = ApiClient.getApiService();

        imageSelectDialog = new Dialog(this);
        // requestFeature must run before the dialog gets its content view, otherwise Android
        // throws, so it comes first.
        imageSelectDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        imageSelectDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        imageSelectDialog.setContentView(R.layout.image_select_layout);
        imageSelectDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Sized after setContentView so the dialog spans the full width but is only as tall as its
        // content.
        imageSelectDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        imageSelectDialog.setCancelable(true);

        // The preview and both buttons belong to the dialog's layout, not the activity's, so they
        // are found through the dialog rather than through ButterKnife.
        profileImageView = imageSelectDialog.findViewById(R.id.imageView);
        Button galleryButton = imageSelectDialog.findViewById(R.id.imageSelectBtn);
        Button cameraButton = imageSelectDialog.findViewById(R.id.imageUploadBtn);

        galleryButton.setOnClickListener(new RegistrationImageSelectListener(this));
        cameraButton.setOnClickListener(new RegistrationImageCaptureListener(this));
        // Looks the placeholder drawable up by name, so the preview shows it until a picture is
        // chosen.
        int imageResource = ImageLoaderUtils.getDrawableId(this, "placeholder");
        profileImageView.setImageResource(imageResource);
        profileImageView.setOnClickListener(new RegistrationClickListener(this));

        dropdownDialog = new Dialog(this);
        dropdownDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dropdownDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dropdownDialog.setContentView(R.layout.dropdown_select_layout);
        dropdownDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dropdownDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dropdownDialog.setCancelable(true);
        ListView listView = dropdownDialog.findViewById(R.id.List_View_Id);

        // The adapter is built while both lists are still empty. They are filled just below, which
        // is why notifyDataSetChanged follows.
        dropdownAdapter = new CustomSpinnerAdapter(getApplicationContext(), dropdownItems, dropdownModels);
        listView.setAdapter(dropdownAdapter);
        dropdownAdapter.listener = new RegistrationSpinnerListener(this);

        // Three fixed role labels at positions 0, 1 and 2.
        dropdownItems.add(0, "সাধারণ");
        dropdownItems.add(1, "ব্যবসা");
        dropdownItems.add(2, "খামারি");

        // One blank ButtonModel per label: with the three labels above the loop runs three times
        // and both lists end with size 3.
        for (int i = 0; i < dropdownItems.size(); ++i) {
            ButtonModel rowItem = new ButtonModel();
            dropdownModels.add(rowItem);
        }
        dropdownAdapter.notifyDataSetChanged();

        alreadyHaveAccount.setOnClickListener(new RegistrationLoginNavListener(this));
        btnRegister.setOnClickListener(new RegistrationSubmitClickListener(this));
        userTypeLL.setOnClickListener(new RegistrationUserTypeDialogListener(this));
        inputUserImageLayoutRl.setOnClickListener(new RegistrationImageDialogListener(this));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery branch: needs request code 1, RESULT_OK and a content URI in data. A cancelled
        // pick or a missing URI leaves the current picture, file and flag as they were.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK) {
            if (null != data && data.getData() != null) {
                Bitmap photo;
                try {
                    // Decodes the image from the URI. On IOException only the stack trace is
                    // printed, so the preview, profileImageFile and imageSelected keep their
                    // earlier values.
                    photo = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    profileImageView.setImageBitmap(photo);
                    profileImageFile = saveBitmapToCache(photo);
                    imageSelected = 1;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Camera branch under request code 1001: the picture arrives as a Bitmap in the extras
        // under "data", not as a URI.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.PNG, 100, bytes);

            profileImageView.setImageBitmap(photo);
            // The preview and the saved file always hold the same bitmap, because both are set
            // from photo one after the other.
            profileImageFile = saveBitmapToCache(photo);
            imageSelected = 1;
        }
    }

    /**
     * Writes the bitmap as PNG to a file named profile_photo in the app's cache directory and
     * returns that File. Every call uses the same name, so the newest picture replaces the
     * previous one. IO errors are printed and not rethrown, so callers get the File object either
     * way.
     */
    public final File saveBitmapToCache(Bitmap finalBitmap) {
        File file = new File(getApplicationContext().getCacheDir(), "profile_photo");
        try {
            // createNewFile returns false when the file already exists. FileOutputStream below
            // truncates it anyway, so an old picture does not linger.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 0 is ignored and the full image is encoded.
        finalBitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Sends the four input fields and selectedRoleId as text/plain parts, together with the
     * given image part. Text goes out exactly as typed, without trimming.
     */
    public final void submitRegistration(MultipartBody.Part imagePart) {

        RequestBody fullname = RequestBody.create(MediaType.parse("text/plain"), inputFullName.getText().toString());
        RequestBody mobile = RequestBody.create(MediaType.parse("text/plain"), inputMobile.getText().toString());
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), inputPassword.getText().toString());
        RequestBody deliveryAddress = RequestBody.create(MediaType.parse("text/plain"), inputDeliveryAddress.getText().toString());
        // selectedRoleId must be non-null by this point.
        RequestBody roleIdPart = RequestBody.create(MediaType.parse("text/plain"), selectedRoleId.toString());

        // Parts go to register in this order: name, mobile, password, address, role, then
        // imagePart exactly as the caller built it.
        Call<RegistrationResponse> call = apiService.register(fullname, mobile, password, deliveryAddress, roleIdPart,imagePart);

        // enqueue runs the request in the background, and on Android Retrofit delivers both
        // callbacks on the main thread, so the views below can be changed directly.
        call.enqueue(new Callback<RegistrationResponse>() {
            @Override
            public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                // A response without a body, such as a non-2xx status whose payload sits in
                // errorBody, is passed to onFailure wrapped in HttpException. That way the
                // progress bar and buttons are restored in one place.
                if (response.body() == null) {
                    onFailure(call, new retrofit2.HttpException(response));
                    return;
                }
                Toast toast;

                // A code of 1 counts as success: LoginActivity is opened and this one finished, so
                // Back does not return to the form. Any other code keeps the form and shows the
                // server's message.
                if(response.body().getCode() == 1){
                    Intent intent = new Intent(RegistrationActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                    toast = es.dmoral.toasty.Toasty.success(RegistrationActivity.this, "Registration Complete!", Toast.LENGTH_SHORT,true);
                }else{
                    // Concatenating with "" makes a String of the message. A null message would
                    // appear as the text null.
                    toast = es.dmoral.toasty.Toasty.error(RegistrationActivity.this, ""+ response.body().getMessage(), Toast.LENGTH_SHORT,true);
                }
                toast.show();
                // Hides the progress bar and re-enables the button and link so the user can submit
                // again or leave.
                progressBar.setVisibility(View.INVISIBLE);
                btnRegister.setEnabled(true);
                alreadyHaveAccount.setClickable(true);
            }

            @Override
            public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                // Only the throwable's message is logged; no toast is shown on this path.
                Log.d("onResponse", "onFailure: " + t.getMessage());
                progressBar.setVisibility(View.INVISIBLE);
                btnRegister.setEnabled(true);
                alreadyHaveAccount.setClickable(true);
            }
        });
    }

}
