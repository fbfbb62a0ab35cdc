/*
 * Binding for SalesCentreActivity. The constructor only checks that the layout has a FrameLayout
 * with id loadingFrame, throwing if it is missing. unbind clears the target and throws if called a
 * second time.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvemex.satotaflourmill.R;

public class SalesCentreActivity_ViewBinding implements Unbinder {
    public SalesCentreActivity target;

    public SalesCentreActivity_ViewBinding(SalesCentreActivity target, View source) {
        this.target = target;

        // loadingFrame is looked up but not kept
        Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SalesCentreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
