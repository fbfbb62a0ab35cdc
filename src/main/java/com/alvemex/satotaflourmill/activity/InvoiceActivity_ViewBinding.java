package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import i.b.a;

public class InvoiceActivity_ViewBinding implements Unbinder {
  public InvoiceActivity activity;

  public InvoiceActivity_ViewBinding(InvoiceActivity activity, View view) {
    this.activity = activity;
    activity.loadingFrame = a.a(view, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
    activity.totalTv = a.a(view, R.id.totalTv, "field 'totalTv'", AppCompatTextView.class);
    activity.subtotalTv = a.a(view, R.id.subtotalTv, "field 'subtotalTv'", AppCompatTextView.class);
    activity.discountTv = a.a(view, R.id.discountTv, "field 'discountTv'", AppCompatTextView.class);
    activity.shippingMobileTv = a.a(view, R.id.shippingMobileTv, "field 'shippingMobileTv'", AppCompatTextView.class);
    activity.shippingAreaTv = a.a(view, R.id.shippingAreaTv, "field 'shippingAreaTv'", AppCompatTextView.class);
    activity.shippingAddressTv = a.a(view, R.id.shippingAddressTv, "field 'shippingAddressTv'", AppCompatTextView.class);
    activity.shippingNameTv = a.a(view, R.id.shippingNameTv, "field 'shippingNameTv'", AppCompatTextView.class);
    activity.tvDate = a.a(view, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    activity.tvInvoiceNo = a.a(view, R.id.tvInvoiceNo, "field 'tvInvoiceNo'", AppCompatTextView.class);
    activity.paymentSystemTv = a.a(view, R.id.paymentSystemTv, "field 'paymentSystemTv'", AppCompatTextView.class);
  }

  /**
   * This can run only once. activity is cleared before the fields, so a second call throws instead
   * of touching a released activity. Afterwards, any access to these views through the activity
   * fails with a NullPointerException.
   */
  @Override
  public void unbind() {
    InvoiceActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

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
