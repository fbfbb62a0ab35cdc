/*
 * ButterKnife binding for the delivery screen: the constructor, reached through ButterKnife.bind,
 * looks up loadingFrame and stores it on the activity, and unbind clears it again.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvemex.satotaflourmill.R;

public class ProductDeliveryActivity_ViewBinding implements Unbinder {
    public ProductDeliveryActivity target;

    public ProductDeliveryActivity_ViewBinding(ProductDeliveryActivity target, View source) {
        this.target = target;

         target.loadingFrame = Utils.findRequiredViewAsType(
                source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ProductDeliveryActivity target = this.target;
        // Because target is nulled first, a second unbind call throws here instead of silently
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

         target.loadingFrame = null;
    }
}
