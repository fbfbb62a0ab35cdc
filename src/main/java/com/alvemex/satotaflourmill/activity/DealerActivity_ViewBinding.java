/*
 * Binds DealerActivity's annotated views from a source view and clears them in unbind. Only
 * tvDashboard and webView are stored; the back and cart buttons are looked up by the activity
 * itself. unbind works once and throws on a repeated call.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvemex.satotaflourmill.R;

public class DealerActivity_ViewBinding implements Unbinder {

    public DealerActivity target;

    /**
     * The source must contain loadingFrame, tvDashboard and webView, since each lookup is required
     * and checks the type.
     */
    public DealerActivity_ViewBinding(DealerActivity target, View source) {
        this.target = target;
        // The result is not kept in any field, so this line does nothing beyond the lookup's own
        // check.
        Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
        target.tvDashboard = Utils.findRequiredViewAsType(source, R.id.tvDashboard, "field 'tvDashboard'", AppCompatTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        DealerActivity target = this.target;
        // A null target means unbind already ran, and clearing it before nulling the fields makes
        // any later call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvDashboard = null;
        target.webView=null;
    }
}
