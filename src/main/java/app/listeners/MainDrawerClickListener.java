package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alvemex.satotaflourmill.activity.MainActivity;

/**
 * Opens the START drawer of MainActivity's DrawerLayout on click.
 */
public final class MainDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = this.activity.drawerLayout;
        int gravity = GravityCompat.START;
        View drawerView = drawerLayout.e(gravity);
        if (drawerView != null) {
            drawerLayout.p(drawerView, true);
            return;
        }
        // Reached only when no drawer view exists for START, so this click crashes unless the
        // layout has one.
        throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.j(gravity));
    }

    public MainDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
