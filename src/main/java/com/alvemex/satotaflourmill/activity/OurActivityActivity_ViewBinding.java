package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

/**
 * Binds tvDashboard and webView from source. unbind() clears both and throws IllegalStateException if
 * called again after clearing.
 */
public class OurActivityActivity_ViewBinding implements Unbinder {
    public OurActivityActivity target;

    public OurActivityActivity_ViewBinding(OurActivityActivity target, View source) {
        this.target = target;

        target.tvDashboard = Utils.findRequiredViewAsType(source, R.id.tvDashboard, "field 'tvDashboard'", AppCompatTextView.class);
        FrameLayout loadingFrame = Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", FrameLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        OurActivityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so a second unbind() call fails rather than clearing again.
        this.target = null;

        target.tvDashboard = null;
        target.webView = null;
    }
}
