package app.listeners;

import android.view.MenuItem;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.alvemex.satotaflourmill.activity.MainActivity;

/**
 * Keeps a reference to MainActivity for navigation menu events.
 */
public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Records the tapped item's id for MainDrawerListener, which opens its screen once the drawer
     * has closed.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.selectedNavItemId = item.getItemId();
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
