package app.listeners;

import com.alvemex.satotaflourmill.activity.DealerActivity;

/**
 * Prints any request error and dismisses the loading dialog, which must already exist.
 */
public class DealerErrorListener implements j.a.b.p_2.a {
    public final DealerActivity activity;

    public DealerErrorListener(DealerActivity dealerActivity) {
        this.activity = dealerActivity;
    }

    @Override
    public void a(j.a.b.t e) {
        e.printStackTrace();
        activity.loadingDialog.dismiss();
    }
}
