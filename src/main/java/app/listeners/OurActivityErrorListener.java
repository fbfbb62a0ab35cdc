package app.listeners;

import com.alvemex.satotaflourmill.activity.OurActivityActivity;

/**
 * Prints any request error and dismisses the loading dialog, which must already exist.
 */
public class OurActivityErrorListener implements j.a.b.p_2.a {
    public final OurActivityActivity activity;

    public OurActivityErrorListener(OurActivityActivity ourActivityActivity) {
        this.activity = ourActivityActivity;
    }

    @Override
    public void a(j.a.b.t e) {
        e.printStackTrace();
        activity.loadingDialog.dismiss();
    }
}
