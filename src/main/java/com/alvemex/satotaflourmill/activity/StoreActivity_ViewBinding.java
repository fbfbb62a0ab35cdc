/*
 * Binds StoreActivity's views. The constructor finds the title, product list, back button, cart
 * button and company list in the source view and assigns them to the activity, and unbind nulls
 * those five fields again.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class StoreActivity_ViewBinding implements Unbinder {
  public StoreActivity target;

  @UiThread
  public StoreActivity_ViewBinding(StoreActivity target, View source) {
    this.target = target;

    target.tvDashboard = Utils.findRequiredViewAsType(source, R.id.tvDashboard, "field 'tvDashboard'", AppCompatTextView.class);
    target.recyclerViewStore = Utils.findRequiredViewAsType(source, R.id.recyclerViewStore, "field 'recyclerViewStore'", RecyclerView.class);
    target.id_back = Utils.findRequiredViewAsType(source, R.id.id_back, "field 'id_back'", ImageButton.class);
    target.cart_button = Utils.findRequiredViewAsType(source, R.id.cart_button, "field 'cart_button'", FrameLayout.class);
    // The result is discarded: loadingFrame is only required to exist, so a layout without it
    // fails here.
    Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind twice throws rather than nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDashboard = null;
    target.recyclerViewStore = null;
    target.id_back = null;
    target.cart_button = null;
    target.recyclerView = null;
  }
}
