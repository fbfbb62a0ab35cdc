/*
 * Handles the sales-centre screen's cart tap. It replaces the activity's loadingDialog with a
 * fresh untitled dialog on a transparent window and shows it. It then enqueues getCart for the
 * cart id held by cartManager, handing the answer to SalesCentreCartCallback. The dialog stays up
 * after onClick returns, since nothing here dismisses it.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.SalesCentreActivity;

/**
 * Shows a blocking loading dialog, then requests the user's cart.
 */
public final class SalesCentreCartClickListener implements View.OnClickListener {
    public final SalesCentreActivity activity;

    @Override
    public final void onClick(View view) {
        SalesCentreActivity salesCentreActivity = this.activity;
        // A new Dialog replaces any earlier reference in loadingDialog on every click.
        salesCentreActivity.loadingDialog = new Dialog(salesCentreActivity);
        // Window features must be requested before setContentView, or the platform throws.
        this.activity.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.activity.loadingDialog.setContentView(R.layout.loading_dialog);
        // A transparent background drawable drops the default dialog frame, so only the loading
        // layout shows.
        this.activity.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the back key cannot close the dialog while the request runs.
        this.activity.loadingDialog.setCancelable(false);
        this.activity.loadingDialog.show();
        // The request is asynchronous, so the callback, not this method, sees the result.
        this.activity.apiService.getCart(this.activity.cartManager.getCartId()).enqueue(new SalesCentreCartCallback(this.activity));
    }

    public SalesCentreCartClickListener(SalesCentreActivity activity) {
        this.activity = activity;
    }
}
