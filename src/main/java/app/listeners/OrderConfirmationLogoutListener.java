/*
 * Logs the user out by clearing every entry in the session's shared preferences. It then starts
 * SplashScreenActivity in a new task with the old task cleared, so Back cannot return to screens
 * opened before logout.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;

public final class OrderConfirmationLogoutListener implements View.OnClickListener {
    public final OrderConfirmationActivity activity;

    @Override
    public final void onClick(View view) {
        OrderConfirmationActivity orderConfirmationActivity = this.activity;
        // apply writes to disk asynchronously, but the cleared values are already visible in
        // memory when the next line runs.
        orderConfirmationActivity.sessionManager.preferences.edit().clear().apply();
        Intent intent = new Intent(orderConfirmationActivity.getApplicationContext(), SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        orderConfirmationActivity.startActivity(intent);
        orderConfirmationActivity.finish();
    }

    public OrderConfirmationLogoutListener(OrderConfirmationActivity activity) {
        this.activity = activity;
    }
}
