/*
 * Checks the screens reached from the home drawer (special offers, sales centres, dealer, our
 * activities and terms), plus the product delivery screen started directly. Each test launches
 * home through Shop, opens a screen with fromDrawer, and reads its RecyclerView rows, dialogs or
 * WebView content. For cart checks it asks the server through ApiClient what the app stored.
 * assertBackCartBadge and Shop.assertCartOffline run the same badge, back and cart checks on every
 * screen. The second replaces the screen's own service field with a client that cannot reach the
 * server or gets an error status.
 */
package com.alvemex.satotaflourmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.DealerActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;
import com.alvemex.satotaflourmill.activity.OurActivityActivity;
import com.alvemex.satotaflourmill.activity.ProductDeliveryActivity;
import com.alvemex.satotaflourmill.activity.SalesCentreActivity;
import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;
import com.alvemex.satotaflourmill.adapter.SpacialAdapter;
import com.alvemex.satotaflourmill.model.cart.Cart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.network.ApiClient;
import app.util.PreferenceStore;

/** Offers, sales centres, the three pages and the product delivery screen. */
@RunWith(RobolectricTestRunner.class)
public class PagesJobsTest {

    /** Home → open the drawer → tap the item: the drawer closes and the item's screen starts. */
    private static Activity fromDrawer(MainActivity home, int item) {
        // Unlike HomeJobsTest.pick, the drawer is checked as closed right after the tap with no
        // settle, so it must close within performClick. follow then waits for the started screen
        // and creates it.
        Shop.click(home, R.id.id_drawer_toolbar);
        assertTrue("drawer open", home.drawerLayout.isDrawerOpen(GravityCompat.START));
        home.nav.findViewById(item).performClick();
        assertFalse("drawer closed", home.drawerLayout.isDrawerOpen(GravityCompat.START));
        return Shop.follow(home);
    }

    private static List<Cart> serverCart(String cartId) throws Exception {
        // Reads the cart for this id straight from the server, bypassing every screen. On an error
        // status Retrofit's body() is null, so the test fails here.
        return ApiClient.getApiService().getCart(cartId).execute().body().getData();
    }

    private static void waitForImage(View row, int id) {
        // Images load asynchronously, so this steps the looper until the view holds a
        // BitmapDrawable, failing after 20 s.
        ImageView image = row.findViewById(id);
        Shop.waitFor("image loaded", () -> image.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void offersFromDrawerShowOffersAndBuyPutsTheProductInTheCart() throws Exception {
        MainActivity home = Shop.launchTo(MainActivity.class);
        // The cart id is read on home so the server cart can be checked against it after Buy.
        String cartId = new PreferenceStore(home).getCartId();
        SpacialOffersActivity offers = (SpacialOffersActivity) fromDrawer(home, R.id.btnSpacialOffer);

        RecyclerView list = offers.findViewById(R.id.recyclerView);
        // getChildCount counts laid-out rows, so all three offers must fit on the test screen.
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        String row = Shop.text(first);
        assertTrue(row, row.contains("Trade sack week"));
        assertTrue(row, row.contains("Bakeries and shops: order the 50kg atta sack this week"));
        waitForImage(first, R.id.image);
        assertTrue(Shop.text(list.getChildAt(2)).contains("Pond starter pack"));

        // The row's cart button opens a details dialog rather than adding at once. Close must
        // dismiss it with nothing bought.
        first.findViewById(R.id.btnCart).performClick();
        Shop.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String details = Shop.dialogText();
        assertTrue(details, details.contains("Trade sack week"));
        assertTrue(details, details.contains("get your trade discount on every sack."));
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse("Close dismisses the dialog", dialog.isShowing());

        // Tapping again opens a new dialog. Buy must add the product and start the cart screen.
        first.findViewById(R.id.btnCart).performClick();
        Shop.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnBuy).performClick();
        CartActivity cart = (CartActivity) Shop.follow(offers);
        assertTrue(Shop.text(cart).contains("Atta 50kg Sack"));
        // The server cart must hold exactly one line, for product id 3, and the stored count must
        // be 1, so Close added nothing earlier.
        List<Cart> lines = serverCart(cartId);
        assertEquals(1, lines.size());
        assertEquals("3", lines.get(0).getProductId());
        assertEquals(1, new PreferenceStore(home).getCartCount());
    }

    @Test
    public void salesCentresFromDrawerListEveryCentre() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        SalesCentreActivity centres = (SalesCentreActivity) fromDrawer(home, R.id.btnSalesCentre);

        RecyclerView list = centres.findViewById(R.id.recyclerView);
        assertEquals(3, list.getChildCount());
        String row = Shop.text(list.getChildAt(0));
        assertTrue(row, row.contains("North Mill"));
        assertTrue(row, row.contains("North Town Branch"));
        assertTrue(row, row.contains("12 Mill Road, North Town"));
        assertTrue(row, row.contains("01700000111"));
        // Only the first row's image is waited for; the last row is checked by its text alone.
        waitForImage(list.getChildAt(0), R.id.image);
        String last = Shop.text(list.getChildAt(2));
        assertTrue(last, last.contains("Green Feed") && last.contains("River Port Depot"));
    }

    /** A page screen's title and the HTML body its WebView was given. */
    private static void assertPage(Activity page, int titleId, String title, String body) {
        // Waiting on the title also waits for the page request to come back. The WebView is then
        // read through its shadow, which keeps the last loadDataWithBaseURL call.
        Shop.waitFor("page title", () -> title.equals(((TextView) page.findViewById(titleId)).getText().toString()));
        WebView web = page.findViewById(R.id.webView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        // Only a fragment of the body is matched, so markup the app wraps around it does not
        // matter.
        assertTrue(html, html.contains(body));
    }

    @Test
    public void dealerPageFromAnnouncementShowsTheDealerPage() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        DealerActivity dealer = (DealerActivity) fromDrawer(home, R.id.btnAnnouncement);
        assertPage(dealer, R.id.tvDashboard, "Become a dealer", "<p>Call 01700000101 to talk to our sales team.</p>");
        // Once the page shows, the loading dialog opened for the request must be closed.
        assertFalse("loading dialog gone", dealer.loadingDialog.isShowing());
    }

    @Test
    public void ourActivityFromDrawerShowsTheOurActivitiesPage() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        OurActivityActivity page = (OurActivityActivity) fromDrawer(home, R.id.btnOurActivity);
        assertPage(page, R.id.tvDashboard, "Our activities", "we train farmers in feeding and care.</p>");
        assertFalse("loading dialog gone", page.loadingDialog.isShowing());
    }

    @Test
    public void termsFromDrawerShowsTheDeliveryPage() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        TermsAndConditionActivity terms = (TermsAndConditionActivity) fromDrawer(home, R.id.btnTermsCondition);
        assertPage(terms, R.id.tvDashboard, "Terms and delivery", "<p>Pay on delivery or by mobile wallet.</p>");
        assertFalse("loading dialog gone", terms.loadingDialog.isShowing());
    }

    /** Badge follows the stored count; back closes; cart loads the cart and opens it with its lines. */
    private static void assertBackCartBadge(Activity screen, java.util.function.Supplier<Activity> again, String inCart) {
        String name = screen.getClass().getSimpleName();
        TextView badge = screen.findViewById(R.id.cart_badge);
        PreferenceStore store = new PreferenceStore(screen);
        // The count is set to 0 first so the hide check does not depend on what earlier screens
        // left stored.
        store.setCartCount(0);
        Shop.settle();
        assertEquals(name + " badge hidden at 0", View.GONE, badge.getVisibility());
        store.setCartCount(150);
        Shop.settle();
        assertEquals(name + " badge shown", View.VISIBLE, badge.getVisibility());
        assertEquals(name + " badge capped", "99", badge.getText().toString());

        // Back must finish this screen. The cart is then tried on a fresh copy from again, since
        // this one is finishing.
        Shop.click(screen, R.id.id_back);
        assertTrue(name + " back closes", screen.isFinishing());

        Activity other = again.get();
        // The cart button must load the cart and start CartActivity with a cartList extra. It must
        // also store the number of loaded lines, which replaces the 150 written above with 1.
        Shop.click(other, R.id.cart_button);
        Activity cart = Shop.follow(other);
        assertTrue(name + " opens the cart", cart instanceof CartActivity);
        assertNotNull(cart.getIntent().getSerializableExtra("cartList"));
        assertTrue(name + " cart shows its line", Shop.text(cart).contains(inCart));
        assertEquals(name + " count from the loaded cart", 1, store.getCartCount());
    }

    @Test
    public void everyPageScreenHasWorkingBackCartAndBadge() throws Exception {
        MainActivity home = Shop.launchTo(MainActivity.class);
        String cartId = new PreferenceStore(home).getCartId();
        // One line is put on the server cart up front, so every screen's cart button has the same
        // line to load and show.
        ApiClient.getApiService().addToCart(cartId, "1", "2").execute();
        int[] items = {R.id.btnSpacialOffer, R.id.btnSalesCentre, R.id.btnAnnouncement, R.id.btnOurActivity,
                R.id.btnTermsCondition};
        for (int item : items) {
            // The supplier reopens the same drawer item from home for the cart part, because back
            // has closed the first copy.
            assertBackCartBadge(fromDrawer(home, item), () -> fromDrawer(home, item), "Atta 1kg");
        }
    }

    @Test
    public void productDeliveryScreenStartedByAndroidHasWorkingBackCartAndBadge() throws Exception {
        MainActivity home = Shop.launchTo(MainActivity.class);
        // Product 8 in the cart gives the delivery screen's cart a line to show. The screen is
        // started directly, not from home.
        ApiClient.getApiService().addToCart(new PreferenceStore(home).getCartId(), "8", "1").execute();
        assertBackCartBadge(Shop.start(ProductDeliveryActivity.class), () -> Shop.start(ProductDeliveryActivity.class),
                "Layer Feed 25kg");
    }


    @Test
    public void cartOnEveryPageScreenOfflineOrRefusedReleasesTheScreen() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        SpacialOffersActivity offers = (SpacialOffersActivity) fromDrawer(home, R.id.btnSpacialOffer);
        // Each screen's request field, under whatever name that screen uses, gets a client that
        // reaches no server. Building the client resets Shop.sent, so each check counts only its
        // own request.
        offers.apiService = Shop.offlineService();
        Shop.assertCartOffline(offers, () -> offers.loadingDialog);
        // The same screen then gets a client whose requests get an error status. The cart tap must
        // still release the screen.
        offers.apiService = Shop.failingService();
        Shop.assertCartOffline(offers, () -> offers.loadingDialog);

        SalesCentreActivity centres = (SalesCentreActivity) fromDrawer(home, R.id.btnSalesCentre);
        centres.apiService = Shop.offlineService();
        Shop.assertCartOffline(centres, () -> centres.loadingDialog);
        DealerActivity dealer = (DealerActivity) fromDrawer(home, R.id.btnAnnouncement);
        dealer.dataManager = Shop.offlineService();
        Shop.assertCartOffline(dealer, () -> dealer.loadingDialog);
        OurActivityActivity ours = (OurActivityActivity) fromDrawer(home, R.id.btnOurActivity);
        ours.apiService = Shop.offlineService();
        Shop.assertCartOffline(ours, () -> ours.loadingDialog);
        TermsAndConditionActivity terms = (TermsAndConditionActivity) fromDrawer(home, R.id.btnTermsCondition);
        terms.repository = Shop.offlineService();
        Shop.assertCartOffline(terms, () -> terms.loadingDialog);
        ProductDeliveryActivity delivery = Shop.start(ProductDeliveryActivity.class);
        delivery.apiClient = Shop.offlineService();
        // null is passed because this screen has no loading dialog to check.
        Shop.assertCartOffline(delivery, null);
    }

    /** A closed screen's badge no longer follows the stored count. */
    private static <T extends Activity> void assertBadgeStopsWhenClosed(Class<T> screen) {
        // buildActivity with setup runs the screen through create, start and resume without going
        // through the splash.
        ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
        PreferenceStore store = new PreferenceStore(controller.get());
        // Starting from 0 hides the badge. If the destroyed screen still followed the store, the
        // later write of 7 would show it.
        store.setCartCount(0);
        Shop.settle();
        TextView badge = controller.get().findViewById(R.id.cart_badge);
        controller.pause().stop().destroy();
        store.setCartCount(7);
        Shop.settle();
        assertEquals(screen.getSimpleName(), View.GONE, badge.getVisibility());
    }

    @Test
    public void closedScreensStopTheirBadgeTask() {
        // server() is called directly because these screens are built with Robolectric rather than
        // through Shop.start.
        Shop.server();
        assertBadgeStopsWhenClosed(ProductDeliveryActivity.class);
        assertBadgeStopsWhenClosed(DealerActivity.class);
        assertBadgeStopsWhenClosed(OurActivityActivity.class);
        assertBadgeStopsWhenClosed(TermsAndConditionActivity.class);
        assertBadgeStopsWhenClosed(OrderConfirmationActivity.class);
    }

    @Test
    public void reboundOfferRowWithoutABrandShowsNoTitle() {
        SpacialOffersActivity offers = (SpacialOffersActivity) fromDrawer(Shop.launchTo(MainActivity.class), R.id.btnSpacialOffer);
        // A holder is created and bound by hand, so the same row view is rebound from position 0
        // to position 1, as happens when scrolling.
        SpacialAdapter.ViewHolder row = offers.adapter.onCreateViewHolder(offers.findViewById(R.id.recyclerView), 0);
        offers.adapter.onBindViewHolder(row, 0);
        assertEquals("Trade sack week", row.tvBrand.getText().toString());
        // A null brand on the second offer must empty the title rather than leave the text from
        // the first bind.
        offers.products.get(1).setBrand(null);
        offers.adapter.onBindViewHolder(row, 1);
        assertEquals("", row.tvBrand.getText().toString());
    }
}
