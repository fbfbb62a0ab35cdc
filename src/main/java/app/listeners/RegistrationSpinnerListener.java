package app.listeners;

import android.view.View;

import app.adapter.CustomSpinnerAdapter;

import com.alvemex.satotaflourmill.activity.RegistrationActivity;

public final class RegistrationSpinnerListener implements CustomSpinnerAdapter.SpinnerClickListener {
    public final RegistrationActivity activity;

    public RegistrationSpinnerListener(RegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the picked label and maps the three known labels to "2", "3" and "4". Any other label
     * leaves selectedRoleId as it was. The dialog always closes.
     */
    @Override public final void onItemClick(View view, String item, int position) {
        activity.selectedTv.setText(item);
        if (item.equals("সাধারণ")) {
            activity.selectedRoleId = "2";
        } else if (item.equals("ব্যবসা")) {
            activity.selectedRoleId = "3";
        } else if (item.equals("খামারি")) {
            activity.selectedRoleId = "4";
        }
        activity.dropdownDialog.dismiss();
    }
}
