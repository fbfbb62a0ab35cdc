/*
 * Ties the thirteen views of RegistrationActivity's layout to its @BindView fields and releases
 * them again. The constructor looks each view up by id under the given root and casts it to the
 * field's type. Utils.findRequiredViewAsType throws if a view is absent or of another type, so the
 * layout must contain all thirteen. unbind forgets the target and then nulls every field; a second
 * call throws IllegalStateException.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks this binding as already
     * released.
     */
    public RegistrationActivity target;

    public RegistrationActivity_ViewBinding(RegistrationActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the exception message if this lookup fails.
        target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selectedTv, "field 'selectedTv'", AppCompatTextView.class);
        target.inputUserImageLayoutRl = Utils.findRequiredViewAsType(source, R.id.inputUserImageLayoutRl, "field 'inputUserImageLayoutRl'", LinearLayout.class);
        target.userTypeLL = Utils.findRequiredViewAsType(source, R.id.userTypeLL, "field 'userTypeLL'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", AppCompatButton.class);
        target.alreadyHaveAccount = Utils.findRequiredViewAsType(source, R.id.alreadyHaveAccount, "field 'alreadyHaveAccount'", AppCompatTextView.class);
        target.emptyPasswordTv = Utils.findRequiredViewAsType(source, R.id.emptyPasswordTv, "field 'emptyPasswordTv'", AppCompatTextView.class);
        target.emptyMobileTV = Utils.findRequiredViewAsType(source, R.id.emptyMobileTV, "field 'emptyMobileTV'", AppCompatTextView.class);
        target.emptyFullNameTV = Utils.findRequiredViewAsType(source, R.id.emptyFullNameTV, "field 'emptyFullNameTV'", AppCompatTextView.class);
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputEditText.class);
        target.inputMobile = Utils.findRequiredViewAsType(source, R.id.inputMobile, "field 'inputMobile'", TextInputEditText.class);
        target.inputFullName = Utils.findRequiredViewAsType(source, R.id.inputFullName, "field 'inputFullName'", TextInputEditText.class);
        target.inputDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.inputDeliveryAddress, "field 'inputDeliveryAddress'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
        RegistrationActivity target = this.target;
        // Guards against a repeat unbind, which finds target already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each view drops this activity's references to its view hierarchy while the
        // binding object may still be held.
        target.selectedTv = null;
        target.inputUserImageLayoutRl = null;
        target.userTypeLL = null;
        target.progressBar = null;
        target.btnRegister = null;
        target.alreadyHaveAccount = null;
        target.emptyPasswordTv = null;
        target.emptyMobileTV = null;
        target.emptyFullNameTV = null;
        target.inputPassword = null;
        target.inputMobile = null;
        target.inputFullName = null;
        target.inputDeliveryAddress = null;
    }
}
