/*
 * Fills MainActivity's nine view fields and its avatar drawable. Each view is looked up by id in
 * source with a required type check.
 */
package com.alvemex.satotaflourmill.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.alvemex.satotaflourmill.R;

import butterknife.internal.Utils;

/**
 * Assigns MainActivity's bound views from source and clears them in unbind(). unbind() may run only once:
 * target is nulled on the first call, so a second call throws IllegalStateException.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * The quoted field names are used only in the error message thrown when a lookup fails.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view has another class. A layout change must therefore keep all nine ids with
        // these types.
        target.viewPagerImageSlider = Utils.findRequiredViewAsType(source, R.id.viewPagerImageSlider, "field 'viewPagerImageSlider'", ViewPager2.class);
        target.btnLogOut = Utils.findRequiredViewAsType(source, R.id.btnLogOut, "field 'btnLogOut'", AppCompatButton.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
        target.cart_button = Utils.findRequiredViewAsType(source, R.id.cart_button, "field 'cart_button'", FrameLayout.class);
        target.recyclerViewCompany = Utils.findRequiredViewAsType(source, R.id.recyclerViewCompany, "field 'recyclerViewCompany'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.id_drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.drawerIV = Utils.findRequiredViewAsType(source, R.id.id_drawer_toolbar, "field 'drawerIV'", ImageButton.class);
        target.nav = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav'", NavigationView.class);
        // avatar comes from resources rather than the view tree. unbind() does not reset it, so it
        // stays set after unbinding.
        target.avatar = androidx.core.content.ContextCompat.getDrawable(source.getContext(), R.drawable.ic_avatar);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerImageSlider = null;
        target.btnLogOut = null;
        target.btnLogin = null;
        target.cart_button = null;
        target.recyclerViewCompany = null;
        target.recyclerView = null;
        target.drawerLayout = null;
        target.drawerIV = null;
        target.nav = null;
    }
}
