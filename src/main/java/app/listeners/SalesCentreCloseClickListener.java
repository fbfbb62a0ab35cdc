/*
 * Click handler that closes the sales centre screen by calling finish on the activity passed to
 * its constructor; it keeps no other state.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.SalesCentreActivity;

public final class SalesCentreCloseClickListener implements View.OnClickListener {
    public final SalesCentreActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public SalesCentreCloseClickListener(SalesCentreActivity activity) {
        this.activity = activity;
    }
}
