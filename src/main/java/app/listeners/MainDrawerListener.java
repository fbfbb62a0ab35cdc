/*
 * Turns a drawer item choice into navigation once the drawer has fully closed. onDrawerClosed
 * reads the item id kept in the activity's selectedNavItemId, clears it and opens the matching
 * screen. Depending on the item, opening needs isLoggedIn, salesCentresLoaded or offersLoaded. The
 * store and offer screens receive lists the main screen already holds as extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.alvemex.satotaflourmill.R;
import com.alvemex.satotaflourmill.activity.ChangeProfileActivity;
import com.alvemex.satotaflourmill.activity.DealerActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.activity.MyOrderActivity;
import com.alvemex.satotaflourmill.activity.OurActivityActivity;
import com.alvemex.satotaflourmill.activity.SalesCentreActivity;
import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;

import java.io.Serializable;

/**
 * Handles drawer callbacks. Only onDrawerClosed has a body. The other three are empty.
 */
public class MainDrawerListener implements DrawerLayout.DrawerListener {
    /**
     * The main screen whose fields this listener reads and resets, and whose startActivity and
     * finish it calls.
     */
    public final MainActivity activity;

    public MainDrawerListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Navigation is done only on close, so sliding, opening and state changes need no work here.
     */
    @Override
    public void onDrawerStateChanged(int newState) {}

    @Override
    public void onDrawerOpened(View drawerView) {}

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {}

    // Opens the screen for the drawer item that was chosen last
    @Override
    public void onDrawerClosed(View drawerView) {
        // Shared by the cases that build an intent; cases that only show a toast or send a request
        // leave it unassigned.
        Intent intent;
        // selectedNavItemId holds the R.id of the tapped item. A value that matches no case, such as 0,
        // opens nothing.
        switch (activity.selectedNavItemId) {
            // The announcement item opens DealerActivity with no extras and no login check.
            case R.id.btnAnnouncement:
                // Each case resets selectedNavItemId to 0 first, so a later call without a new tap does
                // nothing.
                activity.selectedNavItemId = 0;

                // This intent is built from the activity, while most other cases use the
                // application context; both name a class in the same app.
                intent = new Intent(activity, DealerActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.btnLandingPage:
                activity.selectedNavItemId = 0;
                // The home item opens no screen; it only shows a long toast.
                Toast.makeText(activity.getApplicationContext(), "Home Panel is Open", Toast.LENGTH_LONG).show();
                break;
            case R.id.btnMyInfo:
                activity.selectedNavItemId = 0;
                // When isLoggedIn is false the tap gives no response: the id is still reset and no
                // screen or message appears.
                if (activity.isLoggedIn) {
                    intent = new Intent(activity.getApplicationContext(), ChangeProfileActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.btnMyOrder:
                activity.selectedNavItemId = 0;
                // Same login check as My Info; a logged-out user again sees nothing.
                if (activity.isLoggedIn) {
                    intent = new Intent(activity.getApplicationContext(), MyOrderActivity.class);
                    activity.startActivity(intent);
                }
                break;
            case R.id.btnOurActivity:
                activity.selectedNavItemId = 0;

                // Opens its screen with no extras and no login check.
                intent = new Intent(activity.getApplicationContext(), OurActivityActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.btnSalesCentre:
                activity.selectedNavItemId = 0;
                // Until salesCentresLoaded is set, the tap only requests the sales centres. The user must tap
                // again to open the screen.
                if (activity.salesCentresLoaded) {
                    intent = new Intent(activity.getApplicationContext(), SalesCentreActivity.class);
                    // salesCentres is filled, and salesCentresLoaded set, by
                    // MainSalesCentreCallback after a code 1 response.
                    intent.putExtra("salesCentreList", (Serializable) activity.salesCentres);
                    activity.startActivity(intent);
                } else {
                    // That callback only stores the list and sets the flag; it does not open
                    // SalesCentreActivity.
                    activity.apiService.getSalesCenters().enqueue(new MainSalesCentreCallback(activity));
                }
                break;
            case R.id.btnSpacialOffer:
                activity.selectedNavItemId = 0;
                // When offersLoaded is false, this goes to the login screen and closes the main screen
                // instead of showing offers.
                if (activity.offersLoaded) {
                    intent = new Intent(activity.getApplicationContext(), SpacialOffersActivity.class);
                    intent.putExtra("offerProductList", (Serializable) activity.offerProducts);
                    // Offer products and offers travel as two separate extras under their own
                    // keys.
                    intent.putExtra("offerList", (Serializable) activity.offers);
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                    // finish() closes the main screen after login is started, so Back from login
                    // does not return to it.
                    activity.finish();
                }
                break;
            case R.id.btnStore:
                activity.selectedNavItemId = 0;

                intent = new Intent(activity, StoreActivity.class);
                // The store gets the same product, image, category and company lists that
                // MainCompanyCategoryTask sends to the category screen, without company_id and
                // company_category.
                intent.putExtra("allProductList", (Serializable) activity.allProducts);
                intent.putExtra("productImageModelList", (Serializable) activity.productImageModels);
                intent.putExtra("categoryList", activity.categories);
                intent.putExtra("companyList", (Serializable) activity.companyList);
                intent.putExtra("companyMainArrayList", (Serializable) activity.companies);
                // The from extra is set to main to identify which screen started the store.
                intent.putExtra("from", "main");

                activity.startActivity(intent);
                break;
            case R.id.btnTermsCondition:
                activity.selectedNavItemId = 0;

                // Opens the terms screen with no extras and no login check.
                intent = new Intent(activity.getApplicationContext(), TermsAndConditionActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}
