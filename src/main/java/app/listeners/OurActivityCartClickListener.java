/*
 * Cart button handler of OurActivityActivity. It fetches the cart for the session's cart id and
 * hands the activity to OurActivityCartCallback for the result.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.OurActivityActivity;

public final class OurActivityCartClickListener implements View.OnClickListener {
    public final OurActivityActivity activity;

    public OurActivityCartClickListener(OurActivityActivity ourActivityActivity) {
        activity = ourActivityActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is shown before the request starts, so it is visible while the cart loads.
        activity.showLoadingDialog();
        // The session's cart id is read at tap time.
        activity.apiService.getCart(activity.sessionManager.getCartId()).enqueue(new OurActivityCartCallback(activity));
    }
}
