package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog on any click; the view is ignored.
 */
public final class DialogDismissListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
