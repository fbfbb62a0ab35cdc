/*
 * Starts a cart fetch from the terms screen. The activity's loading dialog is shown first. Then
 * the repository's getCart for cartHelper's cart id is enqueued, with TermsCartCallback handling
 * the answer.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

public final class TermsCartListener implements View.OnClickListener {
    public final TermsAndConditionActivity activity;

    public TermsCartListener(TermsAndConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is shown first so it stays up while TermsCartCallback's request runs.
        activity.showLoadingDialog();
        activity.repository.getCart(activity.cartHelper.getCartId()).enqueue(new TermsCartCallback(activity));
    }
}
