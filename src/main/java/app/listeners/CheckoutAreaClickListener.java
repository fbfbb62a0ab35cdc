/*
 * Click handler on the checkout screen that opens its area dialog. The dialog is read from the
 * activity at click time, so a rebuilt dialog is picked up.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;

/**
 * Shows the area dialog, which must be created before the first click.
 */
public final class CheckoutAreaClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.areaDialog.show();
    }

    public CheckoutAreaClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }
}
