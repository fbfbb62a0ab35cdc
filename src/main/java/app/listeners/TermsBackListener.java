/*
 * Ties the terms screen's back view to finish on the held activity. Nothing is saved, sent or
 * cleared on the way out.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

/**
 * Finishes the terms screen, returning to the screen beneath.
 */
public final class TermsBackListener implements View.OnClickListener {
    public final TermsAndConditionActivity activity;

    public TermsBackListener(TermsAndConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
