/*
 * Recalculates the total price shown on ProductDetailActivity each time the quantity text changes.
 * The product's unit price is multiplied by the typed quantity. User types 1 and 2 pay the list
 * price. Type 3 has its unit price cut by the product's businessman percentage, and type 4 by its
 * farmer percentage. The result is written to priceTv with up to four decimal places.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvemex.satotaflourmill.activity.ProductDetailActivity;

import java.text.DecimalFormat;

public class PriceTextWatcher implements TextWatcher {
    public final ProductDetailActivity activity;

    public PriceTextWatcher(ProductDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text is skipped, so clearing the field leaves the last computed price on screen.
        if (s.length() > 0) {
            String formattedPrice;
            // Roles 1 and 2 pay the full price; 3 and 4 get their commission deducted
            if (activity.session.getUserType() != 2 && activity.session.getUserType() != 1) {
                if (activity.session.getUserType() == 3) {
                    // Example: price "100" and percentage "5" give a commission rate of 0.05, a
                    // commission of 5 and a unit rate of 95. A quantity of "3" then gives 285,
                    // shown as "285" because the pattern drops trailing zeros.
                    double mCommissionRate = Double.parseDouble(activity.product.getBusinessmanPct()) / 100;
                    double mCommission = Double.parseDouble(activity.product.getPrice()) * mCommissionRate;

                    double mUnitRate = Double.parseDouble(activity.product.getPrice()) - mCommission;

                    double mPrice = Double.parseDouble(s.toString()) * mUnitRate;
                    formattedPrice = new DecimalFormat("##.####").format(mPrice);

                    activity.priceTv.setText("মূল্য : " +
                            formattedPrice);

                } else if (activity.session.getUserType() == 4) {
                    // Same calculation as type 3, using the farmer percentage. Any user type other
                    // than 1 to 4 falls through both branches and leaves priceTv unchanged.
                    double mCommissionRate = Double.parseDouble(activity.product.getFarmerPct()) / 100;
                    double mCommission = Double.parseDouble(activity.product.getPrice()) * mCommissionRate;

                    double mUnitRate = Double.parseDouble(activity.product.getPrice()) - mCommission;

                    double mPrice = Double.parseDouble(s.toString()) * mUnitRate;
                    formattedPrice = new DecimalFormat("##.####").format(mPrice);

                    activity.priceTv.setText("মূল্য : " +
                            formattedPrice);

                }
            } else {

                // Example: price "40" and quantity "2.5" give 100.0, shown as "100".
                double mPrice = Double.parseDouble(activity.product.getPrice()) * Double.parseDouble(s.toString());
                activity.priceTv.setText("মূল্য : " +
                        new DecimalFormat("##.####").format(mPrice));
            }
        }
    }
}
