/*
 * Handles the order-list reply. With code 1, it appends the reply's invoices to the activity's
 * list, refreshes the adapter and shows either the list or the no-data view. Any other code opens
 * the login screen and finishes this one. Failures and bodiless replies only log and close the
 * loading dialog.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.MyOrderActivity;
import com.alvemex.satotaflourmill.model.myOrder.MyOrderResponse;

public class MyOrderResponseCallback implements retrofit2.Callback<MyOrderResponse> {
    public final MyOrderActivity activity;

    public MyOrderResponseCallback(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(retrofit2.Call<MyOrderResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onResponse(retrofit2.Call<MyOrderResponse> call, retrofit2.Response<MyOrderResponse> response) {
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        if (response != null) {
            if (response.body().getCode() == 1) {
                // Items are appended, not replaced, so a second successful reply adds to the
                // invoices already held.
                activity.invoices.addAll(response.body().getData());
                activity.adapter.notifyDataSetChanged();

                Log.d("onResponse", "onResponse: " + activity.invoices.size());
                // Visibility follows the list size after the append. With 0 invoices, noData shows
                // and the RecyclerView is hidden; with 3 invoices, it is the reverse.
                if (activity.invoices.size() == 0) {
                    activity.noData.setVisibility(View.VISIBLE);
                    activity.recyclerView.setVisibility(View.GONE);
                } else {
                    activity.noData.setVisibility(View.GONE);
                    activity.recyclerView.setVisibility(View.VISIBLE);
                }
                activity.loadingDialog.dismiss();
            } else {
                Intent intent = new Intent(activity, LoginActivity.class);
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }
}
