/*
 * Binds ForgetPasswordActivity's five view fields from a source view and clears them again in
 * unbind. Each field is filled by a required, typed lookup by id, so the source must contain all
 * five views. unbind drops the target reference first and then nulls the fields, so it can run
 * only once per binding.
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

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    public ForgetPasswordActivity target;

    /**
     * The source is expected to be the activity's view tree, and each quoted string names the
     * field for the lookup's error text.
     */
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        // Fields are assigned in the same order they are declared in the activity.
        target.emptyMobileTV = Utils.findRequiredViewAsType(source, R.id.emptyMobileTV, "field 'emptyMobileTV'", AppCompatTextView.class);
        target.inputMobile = Utils.findRequiredViewAsType(source, R.id.inputMobile, "field 'inputMobile'", TextInputEditText.class);
        target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", AppCompatButton.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.alreadyHaveAccount = Utils.findRequiredViewAsType(source, R.id.alreadyHaveAccount, "field 'alreadyHaveAccount'", AppCompatTextView.class);

    }

    /**
     * Releases the views so the activity no longer holds them after unbinding.
     */
    @Override
    public void unbind() {
        // Reading the target into a local lets it be cleared below while its fields are still
        // being nulled.
        ForgetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a second unbind fail with IllegalStateException.
        this.target = null;

        target.emptyMobileTV = null;
        target.inputMobile = null;
        target.btnVerify = null;
        target.progressBar = null;
        target.alreadyHaveAccount = null;

    }
}
