/*
 * Binding for SpacialOffersActivity. It checks that the layout has a loadingFrame FrameLayout and
 * assigns the id_no_data LinearLayout to noData; each lookup throws if the view is absent or of
 * another type. unbind throws on a repeat call, otherwise it clears target and then noData.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvemex.satotaflourmill.R;

public class SpacialOffersActivity_ViewBinding implements Unbinder {
    public SpacialOffersActivity target;

    public SpacialOffersActivity_ViewBinding(SpacialOffersActivity target, View source) {
        this.target = target;

        // loadingFrame is looked up but not kept
        Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
        target.noData = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SpacialOffersActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.noData = null;
    }
}
