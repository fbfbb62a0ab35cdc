/*
 * Resolves LoginActivity's @BindView fields. The constructor looks up each of the nine ids in the
 * root view, casts each view to its field's type and stores it. unbind sets the same nine fields
 * back to null. ButterKnife.bind in the activity creates this object.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity activity;

  /**
   * A missing id or a view of another type makes the lookup throw with the quoted field name.
   * onCreate then fails before any listener is set.
   */
  public LoginActivity_ViewBinding(LoginActivity activity, View view) {
    this.activity = activity;
    activity.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    activity.emptyPasswordTv = Utils.findRequiredViewAsType(view, R.id.emptyPasswordTv, "field 'emptyPasswordTv'", AppCompatTextView.class);
    activity.emptyEmailTV = Utils.findRequiredViewAsType(view, R.id.emptyEmailTV, "field 'emptyEmailTV'", AppCompatTextView.class);
    activity.inputPassword = Utils.findRequiredViewAsType(view, R.id.inputPassword, "field 'inputPassword'", TextInputEditText.class);
    activity.inputEmail = Utils.findRequiredViewAsType(view, R.id.inputEmail, "field 'inputEmail'", TextInputEditText.class);
    activity.id_back = Utils.findRequiredViewAsType(view, R.id.id_back, "field 'id_back'", ImageButton.class);
    activity.btnLogin = Utils.findRequiredViewAsType(view, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
    activity.forgotPassword = Utils.findRequiredViewAsType(view, R.id.forgotPassword, "field 'forgotPassword'", AppCompatTextView.class);
    activity.btnRegister = Utils.findRequiredViewAsType(view, R.id.btnRegister, "field 'btnRegister'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The reference is held locally so the field can be cleared first. Any second call finds null
    // and throws IllegalStateException.
    LoginActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Only the nine view fields are nulled. apiService, sessionManager, mobile, password and
    // loginResponse are left as they are.
    activity.progressBar = null;
    activity.emptyPasswordTv = null;
    activity.emptyEmailTV = null;
    activity.inputPassword = null;
    activity.inputEmail = null;
    activity.id_back = null;
    activity.btnLogin = null;
    activity.forgotPassword = null;
    activity.btnRegister = null;
  }
}
