/*
 * Binds six ChangeProfileActivity fields from a root view and also looks up three views that are
 * kept only in local variables. Every lookup is required, so the layout must contain all nine ids
 * with the matching view classes, or the constructor throws. unbind nulls the same six fields, and
 * a second call throws IllegalStateException.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

public class ChangeProfileActivity_ViewBinding implements Unbinder {
    public ChangeProfileActivity target;

    public ChangeProfileActivity_ViewBinding(ChangeProfileActivity target, View source) {
        this.target = target;

        target.progressBar = Utils.findRequiredViewAsType(
                source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // userTypeLL is required here even though no field of the activity keeps it.
        LinearLayout userTypeLL = Utils.findRequiredViewAsType(
                source, R.id.userTypeLL, "field 'userTypeLL'", LinearLayout.class);
        target.btnSubmit = Utils.findRequiredViewAsType(
                source, R.id.btnSubmit, "field 'btnSubmit'", AppCompatButton.class);
        target.selectedTv = Utils.findRequiredViewAsType(source, R.id.selectedTv, "field 'selectedTv'", TextView.class);

        // Both empty-input text views are fetched as required locals; their ids must exist in the
        // layout for binding to succeed.
        AppCompatTextView emptyPasswordTv = Utils.findRequiredViewAsType(source,
                R.id.emptyPasswordTv, "field 'emptyPasswordTv'", AppCompatTextView.class
        );

        AppCompatTextView emptyFullNameTv = Utils.findRequiredViewAsType(
                source, R.id.emptyFullNameTV, "field 'emptyFullNameTV'", AppCompatTextView.class);
        target.inputPassword = Utils.findRequiredViewAsType(
                source, R.id.inputPassword, "field 'inputPassword'", TextInputEditText.class);

        target.inputFullName = Utils.findRequiredViewAsType(
                source, R.id.inputFullName, "field 'inputFullName'", TextInputEditText.class);

        target.inputDeliveryAddress = Utils.findRequiredViewAsType(source,
                R.id.inputDeliveryAddress, "field 'inputDeliveryAddress'", TextInputEditText.class
        );


    }

    @Override
    public void unbind() {
        // Copies target to a local first, so the activity's fields can be cleared after
        // this.target has been set to null.
        ChangeProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.progressBar = null;
        target.btnSubmit = null;
        target.selectedTv = null;
        target.inputPassword = null;
        target.inputFullName = null;
        target.inputDeliveryAddress = null;


    }
}
