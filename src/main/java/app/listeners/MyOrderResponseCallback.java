package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.MyOrderActivity;
import com.alvemex.satotaflourmill.model.myOrder.MyOrderResponse;

public class MyOrderResponseCallback implements q.d<MyOrderResponse> {
    public final MyOrderActivity activity;

    public MyOrderResponseCallback(MyOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(q.b<MyOrderResponse> call, Throwable t) {
        Log.d("onFailure", "onFailure: " + t.getMessage());
        // Each Throwable repeats the orders request with a new instance of this class.
        activity.apiService.getMyOrders(activity.sessionManager.getUserId())
                .u(new MyOrderResponseCallback(activity));
    }

    /**
     * Code 1 appends invoices and switches between the list and the empty view. Any other code
     * sends the user to login and finishes this screen.
     */
    @Override
    public void b(q.b<MyOrderResponse> call, q.x<MyOrderResponse> response) {
        if (response != null) {
            if (response.b.getCode() == 1) {
                activity.invoices.addAll(response.b.getData());
                activity.orderAdapter.a_4.a();

                Log.d("onResponse", "onResponse: " + activity.invoices.size());
                // This is checked after appending, so the empty view shows only when no invoices
                // exist at all.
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
