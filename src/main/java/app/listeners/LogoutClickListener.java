/*
 * Logs the user out from a confirmation dialog. It closes the dialog, clears all saved session
 * preferences and restarts the app at SplashScreenActivity in a fresh task.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;

/**
 * Click Listeners
 */
public class LogoutClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public LogoutClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        // Clearing shared preference
        activity.sessionManager.preferences.edit().clear().apply();
        Intent intent = new Intent(activity.getApplicationContext(), SplashScreenActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the old task, so back cannot
        // return to a logged-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
