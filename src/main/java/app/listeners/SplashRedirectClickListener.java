/*
 * On click, goes from the order confirmation screen back to the splash screen and finishes the
 * confirmation screen so Back does not return to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;

/** Returns to the splash screen after order confirmation. */
public class SplashRedirectClickListener implements View.OnClickListener {

    public final OrderConfirmationActivity activity;

    public SplashRedirectClickListener(OrderConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, SplashScreenActivity.class));
        this.activity.finish();
    }
}
