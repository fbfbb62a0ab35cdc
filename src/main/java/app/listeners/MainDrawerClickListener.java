/*
 * Click handler that opens the main activity's navigation drawer from the start edge, which is the
 * left in left-to-right layouts and the right in right-to-left ones.
 */
package app.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alvemex.satotaflourmill.activity.MainActivity;

public final class MainDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        DrawerLayout drawerLayout = this.activity.drawerLayout;
        int gravity = GravityCompat.START;
        drawerLayout.openDrawer(gravity);
    }

    public MainDrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
