package app.listeners;

import com.google.android.material.navigation.NavigationView;
import com.alvemex.satotaflourmill.activity.MainActivity;

/**
 * Keeps a reference to MainActivity for navigation menu events.
 */
public final class NavigationItemListener implements NavigationView.a {

    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }
}
