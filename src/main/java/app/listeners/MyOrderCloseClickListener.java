/*
 * Click handler that closes the order screen by calling finish on the activity it was built with.
 */
package app.listeners;

import android.view.View;

import com.alvemex.satotaflourmill.activity.MyOrderActivity;

public final class MyOrderCloseClickListener implements View.OnClickListener {
    public final MyOrderActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public MyOrderCloseClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }
}
