/*
 * Drives the home screen end to end under Robolectric. Each test reaches MainActivity through
 * Shop.launchTo or Shop.login, which start the splash and follow every started intent, then taps
 * views and checks text, visibility, started intents and PreferenceStore values. Shop.settle and
 * Shop.click advance the main looper after each action, so network callbacks and posted tasks have
 * run before the assertions. PreferenceStore is the state the test shares with the app: writing a
 * cart count there drives the badge, and reading the token, session and cart id there shows what
 * launch and log out stored.
 */
package com.alvemex.satotaflourmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvemex.satotaflourmill.activity.ChangeProfileActivity;
import com.alvemex.satotaflourmill.activity.DealerActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.activity.MyOrderActivity;
import com.alvemex.satotaflourmill.activity.OurActivityActivity;
import com.alvemex.satotaflourmill.activity.SalesCentreActivity;
import com.alvemex.satotaflourmill.activity.SpacialOffersActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.activity.TermsAndConditionActivity;
import com.alvemex.satotaflourmill.model.ProductImageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.util.PreferenceStore;

/** Launch, home products by company, drawer, slider, cart badge and log out. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /** The splash loads the catalogue and opens home with all six extras. */
    @Test
    public void launchOpensHomeWithTheCatalogue() {
        // launchTo starts the splash and follows each started activity, so the extras checked
        // below are exactly those the splash put on the intent that opened home.
        MainActivity home = Shop.launchTo(MainActivity.class);
        Intent extras = home.getIntent();
        assertEquals(2, ((List<?>) extras.getSerializableExtra("companyList")).size());
        assertEquals(14, ((List<?>) extras.getSerializableExtra("allProductList")).size());
        List<?> images = (List<?>) extras.getSerializableExtra("productImageModelList");
        ProductImageModel first = (ProductImageModel) images.get(0);
        assertEquals(14, images.size());
        assertEquals(1, first.getProductId());
        // Index 1 of the first product's image array is read, so the array must hold at least two
        // paths. The whole array is printed as the failure message.
        assertTrue(Arrays.toString(first.getImageArray()), first.getImageArray()[1].contains("uploads/product/1-2.png"));
        assertFalse(((List<?>) extras.getSerializableExtra("companyMainArrayList")).isEmpty());
        assertTrue(extras.hasExtra("categoryList"));
        // The slider list is compared with equals, so the order of the slides matters as well as
        // their paths.
        assertEquals(Arrays.asList("uploads/slider/1.png", "uploads/slider/2.png", "uploads/slider/3.png"),
                extras.getStringArrayListExtra("sliderImageList"));
        // Shop.text joins every visible non-empty TextView with newlines in view-tree order.
        // Matching the two company names as adjacent lines means no other visible text lies
        // between them.
        String screen = Shop.text(home);
        assertTrue(screen, screen.contains("North Mill\nGreen Feed") && screen.contains("Atta 1kg"));
    }

    /** The first company's products show at start; another company button shows its products. */
    @Test
    public void companyButtonShowsThatCompanysProducts() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        View products = home.findViewById(R.id.fragment_container);
        // The trailing newline ties the match to the end of a TextView's text, so a longer name
        // that only starts with these words would not match.
        assertTrue(Shop.text(products), Shop.text(products).contains("Atta 1kg\n"));

        // Child 1 of the company list is the second company button. getChildAt indexes only
        // laid-out rows, so both companies must be on screen.
        home.recyclerView.getChildAt(1).findViewById(R.id.btnSubCategory).performClick();
        // settle lets the product swap run before the container is read again.
        Shop.settle();

        String shown = Shop.text(home.findViewById(R.id.fragment_container));
        assertTrue(shown, shown.contains("Layer Feed 25kg") && shown.contains("Dairy Mix 25kg"));
        // Checking that the first company's product is gone shows the container was replaced, not
        // appended to.
        assertFalse(shown, shown.contains("Atta 1kg"));
    }

    /** Each drawer item opens its screen once the drawer closes; My order/My info only logged in. */
    @Test
    public void drawerItemsOpenTheirScreens() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        assertEquals(DealerActivity.class.getName(), pick(home, R.id.btnAnnouncement));
        assertEquals(StoreActivity.class.getName(), pick(home, R.id.btnStore));
        assertEquals(SpacialOffersActivity.class.getName(), pick(home, R.id.btnSpacialOffer));
        assertEquals(SalesCentreActivity.class.getName(), pick(home, R.id.btnSalesCentre));
        assertEquals(OurActivityActivity.class.getName(), pick(home, R.id.btnOurActivity));
        assertEquals(TermsAndConditionActivity.class.getName(), pick(home, R.id.btnTermsCondition));
        // The landing page item starts no activity, so pick returns null and the toast is the only
        // sign the tap was handled.
        assertNull(pick(home, R.id.btnLandingPage));
        assertEquals("Home Panel is Open", ShadowToast.getTextOfLatestToast());
        // While logged out the two account items are hidden. After the login below they are tapped
        // and must start their screens.
        assertEquals(View.GONE, home.nav.findViewById(R.id.btnMyOrder).getVisibility());
        assertEquals(View.GONE, home.nav.findViewById(R.id.btnMyInfo).getVisibility());

        // login goes through LoginActivity and follows the app to a new MainActivity, whose drawer
        // header is then filled from the logged-in account.
        MainActivity user = Shop.login("01711000000", "pass1234");
        View header = user.nav.getHeaderView(0);
        assertEquals("Rahim General", ((TextView) header.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("general@shop.example", ((TextView) header.findViewById(R.id.emailTv)).getText().toString());
        ImageView avatar = header.findViewById(R.id.profile_picture_for_menu);
        // The cast to BitmapDrawable fails unless a bitmap has been set on the header image view.
        assertEquals(64, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth()); // the served avatar
        assertEquals(MyOrderActivity.class.getName(), pick(user, R.id.btnMyOrder));
        assertEquals(ChangeProfileActivity.class.getName(), pick(user, R.id.btnMyInfo));
    }

    /** Opens the drawer from the toolbar, taps the item and returns the screen started, if any. */
    private static String pick(MainActivity home, int item) {
        // The drawer is opened from the toolbar button, as a user would. Asserting it is open
        // first makes a failed open show up here rather than as a missing screen.
        Shop.click(home, R.id.id_drawer_toolbar);
        assertTrue(home.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        home.nav.findViewById(item).performClick();
        // settle must run before the closed check and before the started intent is read, because
        // the screen is started only once the drawer has closed.
        Shop.settle();
        assertFalse(home.drawerLayout.isDrawerOpen(android.view.Gravity.START));
        // getNextStartedActivity removes the intent it returns, so each pick sees only the screen
        // started by its own tap.
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The slider shows the slides and moves one page on every 3 s. */
    @Test
    public void sliderShowsSlidesAndAdvancesEveryThreeSeconds() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        ImageView slide = home.viewPagerImageSlider.findViewById(R.id.image_section_Slider);
        // The slide image is looked up inside the pager, and the cast needs its bitmap to have
        // loaded.
        assertEquals(64, ((BitmapDrawable) slide.getDrawable()).getBitmap().getWidth());

        // The starting page is read rather than assumed to be 0, so only the one-page step is
        // tested.
        int at = home.viewPagerImageSlider.getCurrentItem();
        // idleFor moves the looper clock 3 s forward and runs every task due by then. The current
        // page must therefore move by exactly one per 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(at + 1, home.viewPagerImageSlider.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(at + 2, home.viewPagerImageSlider.getCurrentItem());
    }

    /** The badge on home, and on a screen opened from it, shows the stored cart count and follows it. */
    @Test
    public void cartBadgeFollowsTheStoredCount() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        TextView badge = home.findViewById(R.id.cart_badge);
        // A second PreferenceStore on the same context writes the count, so the badge can only
        // change by following the stored value.
        PreferenceStore store = new PreferenceStore(home);
        store.setCartCount(3);
        Shop.settle();
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());

        Shop.click(home, R.id.id_drawer_toolbar);
        home.nav.findViewById(R.id.btnStore).performClick();
        // The store screen is created by follow, and its badge must already read 3 without any new
        // write.
        TextView storeBadge = Shop.follow(home).findViewById(R.id.cart_badge);
        assertEquals("3", storeBadge.getText().toString());
        // Writing 12 after the store screen is up shows that it follows later changes, not only
        // the value present when it was created.
        store.setCartCount(12);
        Shop.settle();
        assertEquals("12", storeBadge.getText().toString());
        assertEquals(View.VISIBLE, storeBadge.getVisibility());
    }

    /** Log out asks first; "No" keeps the session, "Yes" clears it and restarts at the splash. */
    @Test
    public void logOutAsksThenRestartsLoggedOut() {
        MainActivity home = Shop.login("01722000000", "pass1234");
        // click settles, so the confirmation dialog is showing when it is read.
        Shop.click(home, R.id.btnLogOut);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Shop.dialogText(), dialog.isShowing() && Shop.dialogText().contains("Log out now?"));
        // No must dismiss the dialog and leave isLoggedIn true in the stored preferences.
        dialog.findViewById(R.id.dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new PreferenceStore(home).preferences.getBoolean("isLoggedIn", false));

        Shop.click(home, R.id.btnLogOut);
        // Yes must finish home, clear the token to an empty string and start the splash with
        // FLAG_ACTIVITY_CLEAR_TASK.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_yes).performClick();
        assertTrue(home.isFinishing());
        assertEquals("", new PreferenceStore(home).getToken());
        Activity splash = Shop.follow(home);
        assertTrue(splash instanceof SplashScreenActivity);
        assertTrue((splash.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Following the splash again reaches a fresh home built from the cleared session. There
        // the login button shows and log out is INVISIBLE rather than GONE.
        MainActivity after = (MainActivity) Shop.follow(splash);
        assertEquals(View.VISIBLE, after.btnLogin.getVisibility());
        assertEquals(View.INVISIBLE, after.btnLogOut.getVisibility());
    }

    /** The first launch stores a cart id once; later launches keep it. */
    @Test
    public void cartIdIsWrittenOnceAndKept() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        PreferenceStore store = new PreferenceStore(home);
        String cartId = store.getCartId();
        assertNotEquals("", cartId);
        assertEquals(1, store.getSession());

        // A second full launch from the splash must leave the cart id and session read through the
        // same store unchanged.
        Shop.launchTo(MainActivity.class);
        assertEquals(cartId, store.getCartId());
        assertEquals(1, store.getSession());
    }

    /** The badge hides at 0 and caps at 99. */
    @Test
    public void cartBadgeHidesAtZeroAndCapsAtNinetyNine() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        TextView badge = home.findViewById(R.id.cart_badge);
        // A fresh launch shows no badge before any count is written.
        assertEquals(View.GONE, badge.getVisibility());

        PreferenceStore store = new PreferenceStore(home);
        // 150 is above the cap, so the text must read 99 while the badge shows.
        store.setCartCount(150);
        Shop.settle();
        assertEquals("99", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());

        // Going back to 0 must hide the badge again, so hiding is not only the initial state.
        store.setCartCount(0);
        Shop.settle();
        assertEquals(View.GONE, badge.getVisibility());
    }

    /** The server answering every request with an error status: the splash waits and home shows without its lists. */
    @Test
    public void serverErrorsLeaveTheSplashWaitingAndHomeWithoutItsLists() {
        // A normal launch comes first so that home's intent, with all its extras, is at hand for
        // the failing start below.
        MainActivity home = Shop.launchTo(MainActivity.class);
        // startWith puts a client whose requests get an error status in place of the app's client.
        // With it, the splash must start no screen.
        SplashScreenActivity splash = Shop.startWith(Shop.failing(), SplashScreenActivity.class, new Intent());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Home is rebuilt from the good launch's intent with the failing client. Products from the
        // extras still show, while the categories and offers it fetches stay empty.
        MainActivity again = Shop.startWith(Shop.failing(), MainActivity.class, home.getIntent());
        assertTrue(again.categories.isEmpty());
        assertTrue(again.offers.isEmpty());
        assertTrue(Shop.text(again).contains("Atta 1kg"));
    }
}
