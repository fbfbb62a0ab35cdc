/*
 * On a click, opens the login screen, finishes the main activity so back does not return to it,
 * and then closes the start-side drawer.
 */
package app.listeners;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;

public final class MainLoginNavListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainLoginNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public final void onClick(View view) {
        MainActivity a = activity;
        a.startActivity(new Intent(a, LoginActivity.class));
        a.finish();
        a.drawerLayout.closeDrawer(Gravity.START);
    }
}
