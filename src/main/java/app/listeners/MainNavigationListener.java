/*
 * Implements CompanyMainAdapter's click interface around the main activity and declares no methods
 * of its own.
 */
package app.listeners;

import app.adapter.CompanyMainAdapter;

import com.alvemex.satotaflourmill.activity.MainActivity;

public final class MainNavigationListener implements CompanyMainAdapter.CompanyMainClickListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }
}
