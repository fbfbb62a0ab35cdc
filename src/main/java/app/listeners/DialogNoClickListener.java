/*
 * Dismisses the exact Dialog instance passed in at construction, so each dialog needs a listener
 * of its own.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.alvemex.satotaflourmill.activity.MainActivity;

/**
 * The "no" button of the logout dialog: closes the dialog and stays logged in.
 */
public final class DialogNoClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogNoClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // dismiss() closes the dialog even though the dialog is set not cancelable.
        dialog.dismiss();
    }
}
