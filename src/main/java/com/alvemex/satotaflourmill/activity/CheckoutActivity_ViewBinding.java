/*
 * Binds CheckoutActivity's view fields from a source view and clears them again. The constructor
 * looks up each view by id with a required, typed lookup and stores it in the matching public
 * field of the target. unbind nulls those fields and drops the target reference. unbind can run
 * only once per binding, because a second call finds the target already null and throws.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

/**
 * Implements Unbinder, so whoever holds this object releases the views by calling unbind.
 */
public class CheckoutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses that to detect a repeated call.
     */
    public CheckoutActivity target;

    /**
     * The source must be the view tree that contains every id listed. Each lookup is a required
     * one that checks the view's type, and the quoted string names the field for its error text.
     */
    public CheckoutActivity_ViewBinding(CheckoutActivity target, View source) {
        this.target = target;

        target.id_back = Utils.findRequiredViewAsType(source, R.id.id_back, "field 'id_back'", ImageButton.class);
        target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btnInvoice, "field 'btnInvoice'", AppCompatButton.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);

        target.emptyOrgNameTV = Utils.findRequiredViewAsType(source, R.id.emptyOrgNameTV, "field 'emptyOrgNameTV'", AppCompatTextView.class);
        // These two results are not stored in any field, so the only effect of the lines is the
        // lookup itself.
        Utils.findRequiredViewAsType(source, R.id.emptyTrxIdHintTV, "field 'emptyTrxIdHintTV'", AppCompatTextView.class);
        Utils.findRequiredViewAsType(source, R.id.emptyPaidAmountTV, "field 'emptyPaidAmountTV'", AppCompatTextView.class);

        target.selectedPaymentTv = Utils.findRequiredViewAsType(source, R.id.selectedPaymentTv, "field 'selectedPaymentTv'", AppCompatTextView.class);
        target.emptyFullAddressTV = Utils.findRequiredViewAsType(source, R.id.emptyFullAddressTV, "field 'emptyFullAddressTV'", AppCompatTextView.class);
        target.emptyMobileTV = Utils.findRequiredViewAsType(source, R.id.emptyMobileTV, "field 'emptyMobileTV'", AppCompatTextView.class);
        target.emptyFullNameTV = Utils.findRequiredViewAsType(source, R.id.emptyFullNameTV, "field 'emptyFullNameTV'", AppCompatTextView.class);
        target.paymentLL = Utils.findRequiredViewAsType(source, R.id.paymentLL, "field 'paymentLL'", ConstraintLayout.class);
        target.inputTrxIdHint = Utils.findRequiredViewAsType(source, R.id.inputTrxIdHint, "field 'inputTrxIdHint'", TextInputEditText.class);
        target.inputPaidAmount = Utils.findRequiredViewAsType(source, R.id.inputPaidAmount, "field 'inputPaidAmount'", TextInputEditText.class);

        target.inputFullName = Utils.findRequiredViewAsType(source, R.id.inputFullName, "field 'inputFullName'", TextInputEditText.class);
        target.inputOrgName = Utils.findRequiredViewAsType(source, R.id.inputOrgName, "field 'inputOrgName'", TextInputEditText.class);
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputEditText.class);
        target.inputMobile = Utils.findRequiredViewAsType(source, R.id.inputMobile, "field 'inputMobile'", TextInputEditText.class);
        target.inputFullAddress = Utils.findRequiredViewAsType(source, R.id.inputFullAddress, "field 'inputFullAddress'", TextInputEditText.class);

        // The area and payment rows are LinearLayouts here, matching the field types declared in
        // CheckoutActivity.
        target.inputAreaNameLayoutRlBuyer = Utils.findRequiredViewAsType(source, R.id.inputAreaNameLayoutRlBuyer, "field 'inputAreaNameLayoutRlBuyer'", LinearLayout.class);
        target.inputPaymentSystemLayoutRlBuyer = Utils.findRequiredViewAsType(source, R.id.inputPaymentSystemLayoutRlBuyer, "field 'inputPaymentSystemLayoutRlBuyer'", LinearLayout.class);
        target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selectedTv, "field 'selectedTv'", AppCompatTextView.class);


    }

    /**
     * The target is copied to a local and this.target is cleared before the fields are nulled, so
     * any second call meets null and throws.
     */
    @Override
    public void unbind() {
        CheckoutActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each view field this constructor assigned, so the activity no longer refers to the
        // views.
        target.id_back = null;
        target.btnInvoice = null;
        target.progressBar = null;
        target.emptyOrgNameTV = null;
        target.selectedPaymentTv = null;
        target.emptyFullAddressTV = null;
        target.emptyMobileTV = null;

        target.emptyFullNameTV = null;
        target.paymentLL = null;
        target.inputTrxIdHint = null;
        target.inputPaidAmount = null;
        target.inputFullName = null;
        target.inputOrgName = null;
        target.inputEmail = null;
        target.inputMobile = null;
        target.inputFullAddress = null;
        target.inputAreaNameLayoutRlBuyer = null;
        target.inputPaymentSystemLayoutRlBuyer = null;
        target.selectedTv= null;

    }
}
