/*
 * Resolves the views behind InvoiceActivity's @BindView fields. The constructor looks up each id
 * in the given root view and assigns the view, cast to the field's type, to the matching field.
 * unbind clears those same fields again. ButterKnife.bind in the activity creates this object, and
 * unbind can succeed only once.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {
  public InvoiceActivity activity;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view has another
   * type. The layout must therefore contain all eleven views before onCreate can continue.
   */
  public InvoiceActivity_ViewBinding(InvoiceActivity activity, View view) {
    this.activity = activity;
    activity.loadingFrame = Utils.findRequiredViewAsType(view, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
    activity.totalTv = Utils.findRequiredViewAsType(view, R.id.totalTv, "field 'totalTv'", AppCompatTextView.class);
    activity.subtotalTv = Utils.findRequiredViewAsType(view, R.id.subtotalTv, "field 'subtotalTv'", AppCompatTextView.class);
    activity.discountTv = Utils.findRequiredViewAsType(view, R.id.discountTv, "field 'discountTv'", AppCompatTextView.class);
    activity.shippingMobileTv = Utils.findRequiredViewAsType(view, R.id.shippingMobileTv, "field 'shippingMobileTv'", AppCompatTextView.class);
    activity.shippingAreaTv = Utils.findRequiredViewAsType(view, R.id.shippingAreaTv, "field 'shippingAreaTv'", AppCompatTextView.class);
    activity.shippingAddressTv = Utils.findRequiredViewAsType(view, R.id.shippingAddressTv, "field 'shippingAddressTv'", AppCompatTextView.class);
    activity.shippingNameTv = Utils.findRequiredViewAsType(view, R.id.shippingNameTv, "field 'shippingNameTv'", AppCompatTextView.class);
    activity.tvDate = Utils.findRequiredViewAsType(view, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    activity.tvInvoiceNo = Utils.findRequiredViewAsType(view, R.id.tvInvoiceNo, "field 'tvInvoiceNo'", AppCompatTextView.class);
    activity.paymentSystemTv = Utils.findRequiredViewAsType(view, R.id.paymentSystemTv, "field 'paymentSystemTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied locally so the field can be cleared before the views are. A second
    // call then finds null and throws.
    InvoiceActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Only the eleven bound view fields are nulled. Fields the activity sets itself, such as the
    // buttons and the recycler view, keep their values.
    activity.loadingFrame = null;
    activity.totalTv = null;
    activity.subtotalTv = null;
    activity.discountTv = null;
    activity.shippingMobileTv = null;
    activity.shippingAreaTv = null;
    activity.shippingAddressTv = null;
    activity.shippingNameTv = null;
    activity.tvDate = null;
    activity.tvInvoiceNo = null;
    activity.paymentSystemTv = null;
  }
}
