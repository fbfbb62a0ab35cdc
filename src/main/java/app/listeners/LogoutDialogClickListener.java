/*
 * Builds a new log-out confirmation dialog from login_dialog on each tap. The dialog has no title,
 * a transparent window and cannot be cancelled. Its yes button goes to LogoutClickListener and its
 * no button to DialogNoClickListener, and both get the same dialog so either can dismiss it.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.view.GravityCompat;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.MainActivity;

/** Closes the navigation drawer and shows the log-out dialog. */
public final class LogoutDialogClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public LogoutDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity self = this.activity;
        // Closes the start-edge drawer first, so the dialog opens over the main content rather
        // than over the open drawer.
        self.drawerLayout.closeDrawer(GravityCompat.START);
        // A fresh Dialog is built on every tap and is not stored anywhere in this class.
        Dialog dialog = new Dialog(self);
        // The feature has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must hold AppCompatButton views with the ids dialog_yes and dialog_no, or the
        // casts and calls below fail.
        dialog.setContentView(R.layout.login_dialog);
        // The window is transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back press and outside taps do nothing; the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        ((AppCompatButton) dialog.findViewById(R.id.dialog_yes)).setOnClickListener(new LogoutClickListener(self, dialog));
        ((AppCompatButton) dialog.findViewById(R.id.dialog_no)).setOnClickListener(new DialogNoClickListener(self, dialog));
        dialog.show();
    }
}
