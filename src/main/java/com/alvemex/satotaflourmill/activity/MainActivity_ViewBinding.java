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

import i.b.a;

/**
 * Assigns MainActivity's bound views from source and clears them in a(). a() may run only once:
 * target is nulled on the first call, so a second call throws IllegalStateException.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.viewPagerImageSlider = a.a(source, R.id.viewPagerImageSlider, "field 'viewPagerImageSlider'", ViewPager2.class);
        target.btnLogOut = a.a(source, R.id.btnLogOut, "field 'btnLogOut'", AppCompatButton.class);
        target.btnLogin = a.a(source, R.id.btnLogin, "field 'btnLogin'", AppCompatButton.class);
        target.cart_button = a.a(source, R.id.cart_button, "field 'cart_button'", FrameLayout.class);
        target.recyclerViewCompany = a.a(source, R.id.recyclerViewCompany, "field 'recyclerViewCompany'", RecyclerView.class);
        target.recyclerView = a.a(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.drawerLayout = a.a(source, R.id.id_drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.drawerIV = a.a(source, R.id.id_drawer_toolbar, "field 'drawerIV'", ImageButton.class);
        target.nav = a.a(source, R.id.nav_view, "field 'nav'", NavigationView.class);
        // avatar comes from resources rather than the view tree. a() does not reset it, so it
        // stays set after unbinding.
        target.avatar = h.h.c.a.c(source.getContext(), R.drawable.ic_avatar);
    }

    @Override
    public void a() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields is what makes a repeat call fail instead of clearing
        // twice.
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
