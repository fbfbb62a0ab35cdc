package app.listeners;

import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

public class TermsErrorListener implements j.a.b.p_2.a {

    public final TermsAndConditionActivity activity;

    public TermsErrorListener(TermsAndConditionActivity activity) {
        this.activity = activity;
    }

    /**
     * On a request error it only prints the trace and dismisses the loading dialog.
     */
    @Override
    public void a(j.a.b.t error) {
        error.printStackTrace();
        this.activity.loadingDialog.dismiss();
    }
}
