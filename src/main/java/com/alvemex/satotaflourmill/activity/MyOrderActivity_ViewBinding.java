/*
 * Binds MyOrderActivity's noData view by id with a required type check. The loadingFrame lookup
 * stays local but still requires that id to exist as a FrameLayout in source, or construction
 * throws IllegalStateException.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

/**
 * Binds only noData. unbind() clears noData and throws IllegalStateException if called again after
 * clearing.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
    public MyOrderActivity target;

    public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
        this.target = target;

        FrameLayout loadingFrame = Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);

        target.noData = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noData = null;
    }
}
