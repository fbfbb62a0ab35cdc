// Stand-in for Material Components (AAR-only library): only the members this app calls.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

// A vertical list: the header inflated from app:headerLayout, then one clickable row per item of the menu
// inflated from app:menu (both attributes are read by name, whatever their namespace). A row carries its item's
// id and title; its visibility follows the item's, re-read on attach and whenever this view's visibility changes.
public class NavigationView extends FrameLayout {
    private final LinearLayout headerLayout;
    private final LinearLayout menuLayout;
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
        setClickable(true);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        headerLayout = new LinearLayout(context);
        headerLayout.setOrientation(LinearLayout.VERTICAL);
        menuLayout = new LinearLayout(context);
        menuLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(headerLayout);
        content.addView(menuLayout);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int headerRes = resourceAttribute(attrs, "headerLayout");
        if (headerRes != 0) {
            headerLayout.addView(LayoutInflater.from(context).inflate(headerRes, headerLayout, false));
        }
        PopupMenu popup = new PopupMenu(context, this);
        menu = popup.getMenu();
        int menuRes = resourceAttribute(attrs, "menu");
        if (menuRes != 0) {
            popup.getMenuInflater().inflate(menuRes, menu);
        }
        // Rows are built once, here, so items added or retitled through getMenu() later are not
        // shown and submenu items get no rows, unlike Material, which rebuilds its list when the
        // menu changes.
        for (int i = 0; i < menu.size(); i++) {
            menuLayout.addView(createRow(menu.getItem(i)));
        }
        refreshMenu();
    }

    public Menu getMenu() {
        return menu;
    }

    public View getHeaderView(int index) {
        return headerLayout.getChildAt(index);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshMenu();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (menuLayout != null) {
            refreshMenu();
        }
    }

    private TextView createRow(MenuItem item) {
        float density = getResources().getDisplayMetrics().density;
        TextView row = new TextView(getContext());
        row.setId(item.getItemId());
        row.setText(item.getTitle());
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
        row.setCompoundDrawablePadding((int) (32 * density));
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinHeight((int) (48 * density));
        row.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
        row.setOnClickListener(v -> {
            if (listener != null) {
                // The returned boolean is ignored, so no item is marked checked, unlike Material,
                // which highlights the item when the listener returns true.
                listener.onNavigationItemSelected(item);
            }
        });
        return row;
    }

    private void refreshMenu() {
        for (int i = 0; i < menuLayout.getChildCount(); i++) {
            MenuItem item = menu.getItem(i);
            menuLayout.getChildAt(i).setVisibility(item.isVisible() ? VISIBLE : GONE);
        }
    }

    private static int resourceAttribute(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}
