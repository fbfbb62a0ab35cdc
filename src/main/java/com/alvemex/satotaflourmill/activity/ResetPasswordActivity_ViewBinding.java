/*
 * Ties the eight views of ResetPasswordActivity's layout to its fields and releases them again.
 * Each lookup casts the view to the field's type and throws if the id is missing or the type
 * differs, so the layout must hold all eight. unbind clears the target reference, then nulls each
 * field.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    public ResetPasswordActivity target;

    public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
        this.target = target;

        // The quoted name identifies the field in the exception message if the lookup fails.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.emptyPasswordTv = Utils.findRequiredViewAsType(source, R.id.emptyPasswordTv, "field 'emptyPasswordTv'", AppCompatTextView.class);
        target.emptyMobileTV = Utils.findRequiredViewAsType(source, R.id.emptyMobileTV, "field 'emptyMobileTV'", AppCompatTextView.class);
        target.emptyOtpTV = Utils.findRequiredViewAsType(source, R.id.emptyOtpTV, "field 'emptyOtpTV'", AppCompatTextView.class);
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputEditText.class);
        target.inputMobile = Utils.findRequiredViewAsType(source, R.id.inputMobile, "field 'inputMobile'", TextInputEditText.class);
        target.inputOtp = Utils.findRequiredViewAsType(source, R.id.inputOtp, "field 'inputOtp'", TextInputEditText.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        ResetPasswordActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing anything twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the views drops the activity's references to its layout while this binding may
        // still be held.
        target.progressBar = null;
        target.emptyPasswordTv = null;
        target.emptyMobileTV = null;
        target.emptyOtpTV = null;
        target.inputPassword = null;
        target.inputMobile = null;
        target.inputOtp = null;
        target.btnReset = null;
    }
}
