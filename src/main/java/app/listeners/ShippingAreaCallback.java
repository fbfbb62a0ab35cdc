/*
 * Loads shipping areas into the checkout screen's area selector. On code 1 the reply's areas are
 * appended to shippingAreas, their names to shippingAreaNames and one ButtonModel per area to
 * areaButtons, then areaAdapter is told to redraw. A missing body goes to onFailure, which only
 * logs; other codes change nothing.
 */
package app.listeners;

import android.util.Log;

import com.alvemex.satotaflourmill.activity.CheckoutActivity;
import com.alvemex.satotaflourmill.model.ButtonModel;
import com.alvemex.satotaflourmill.model.shippingArea.ShippingArea;
import com.alvemex.satotaflourmill.model.shippingArea.ShippingAreaResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Populates the shipping area selector.
 */
public class ShippingAreaCallback implements retrofit2.Callback<ShippingAreaResponse> {

    public final CheckoutActivity activity;

    public ShippingAreaCallback(CheckoutActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure nothing is retried; the areas load again when the screen is opened again.
     */
    @Override
    public void onFailure(retrofit2.Call<ShippingAreaResponse> call, Throwable t) {
        Log.d("onResponse", "onFailure: " + t.getMessage());
    }

    @Override
    public void onResponse(retrofit2.Call<ShippingAreaResponse> call, retrofit2.Response<ShippingAreaResponse> response) {
        if (response.body() == null) {
            onFailure(call, new retrofit2.HttpException(response));
            return;
        }
        if (response.body().getCode() == 1) {
            ShippingAreaResponse body = response.body();
            activity.shippingAreas.addAll(body.getData());
            List<ShippingArea> data = body.getData();
            ArrayList<String> names = new ArrayList<>();
            // Names are collected in reply order, so index i in shippingAreaNames matches index i
            // in shippingAreas when both start empty.
            for (int i = 0; i < data.size(); i++) {
                names.add(data.get(i).getName());
            }
            activity.shippingAreaNames.addAll(names);
            // This loop counts shippingAreas after the append, e.g. three areas added to empty
            // lists give three buttons.
            for (int i = 0; i < activity.shippingAreas.size(); i++) {
                activity.areaButtons.add(new ButtonModel());
            }
            activity.areaAdapter.notifyDataSetChanged();
        }
    }
}
