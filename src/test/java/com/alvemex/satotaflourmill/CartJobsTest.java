/*
 * Robolectric tests for the shopping flow: adding products from the home screen, editing and
 * removing cart lines, checking out, and reading invoices and the order list. The static helpers
 * chain the screens in order: addFromHome puts a product in the cart, checkout opens the checkout
 * form from it, submit fills that form and placeOrder follows on to the invoice. Accounts are the
 * three seeded logins below, one per user type, and expected totals follow their prices: 65 per
 * Atta 1kg for a general user, 5% less for a businessman and 3% less for a farmer. Server answers
 * arrive asynchronously, so tests poll with Shop.waitFor or Shop.settle, and failure tests swap a
 * screen's service field and read Shop.sent.
 */
package com.alvemex.satotaflourmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.CheckoutActivity;
import com.alvemex.satotaflourmill.activity.InvoiceActivity;
import com.alvemex.satotaflourmill.activity.LoginActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.activity.MyOrderActivity;
import com.alvemex.satotaflourmill.activity.OrderConfirmationActivity;
import com.alvemex.satotaflourmill.activity.SplashScreenActivity;
import com.alvemex.satotaflourmill.adapter.CartAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Supplier;

import app.network.ApiService;
import app.util.PreferenceStore;

/** Cart, quantity, remove, checkout, invoice, order confirmation, my orders. */
@RunWith(RobolectricTestRunner.class)
public class CartJobsTest {
    /**
     * Mobiles of the seeded general, businessman and farmer accounts, all sharing one password;
     * the tests rely on the profiles and orders stored for them.
     */
    static final String GENERAL = "01711000000", BUSINESSMAN = "01722000000", FARMER = "01733000000", PASS = "pass1234";

    /** Home product card → details → quantity → "add to cart" (Atta 1kg 65 is card 0, Atta 2kg 125 card 1). */
    static void addFromHome(MainActivity home, int card, String quantity) {
        // The product list sits in the same fragment view as storeBtn, so storeBtn's parent is the
        // root searched for the recycler view.
        View fragment = (View) home.findViewById(R.id.storeBtn).getParent();
        // Tapping a card's parent view opens the product details screen, where the quantity is
        // typed.
        row(fragment.findViewById(R.id.recyclerView), card).findViewById(R.id.parent).performClick();
        Activity detail = Shop.follow(home);
        Shop.type(detail, R.id.inputUnit, quantity);
        Shop.click(detail, R.id.addToCartBtn);
    }

    static CartActivity openCart(Activity from) {
        Shop.click(from, R.id.cart_button);
        return (CartActivity) Shop.follow(from);
    }

    /**
     * Returns the i-th child view currently laid out in the list, which is not necessarily the
     * adapter position.
     */
    static View row(View list, int i) {
        return ((ViewGroup) list).getChildAt(i);
    }

    /** Opens a checkout dropdown and taps its row. */
    static void choose(Activity checkout, int field, int i) {
        Shop.click(checkout, field);
        // The dropdown is the most recent dialog; the row is picked by index and the name view of
        // that row is tapped.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.List_View_Id);
        list.getChildAt(i).findViewById(R.id.name).performClick();
        // Shop.settle follows the tap so that the choice has taken effect before the next field is
        // used.
        Shop.settle();
    }

    /** Adds the quantity of Atta 1kg from home, opens the cart and presses checkout. */
    static Activity checkout(MainActivity home, String quantity) {
        // Always uses card 0 (Atta 1kg), so the totals below are multiples of its price of 65.
        addFromHome(home, 0, quantity);
        CartActivity cart = openCart(home);
        // In the cart, btnCart is the checkout button; for a guest it leads to login instead, as
        // cartTotalsFollowTheUserType checks.
        Shop.click(cart, R.id.btnCart);
        return Shop.follow(cart);
    }

    /** Types the organisation, chooses the area and payment method and presses the invoice button. */
    static void submit(Activity checkout, int area, int payment) {
        Shop.type(checkout, R.id.inputOrgName, "Bazar Traders");
        choose(checkout, R.id.inputAreaNameLayoutRlBuyer, area);
        choose(checkout, R.id.inputPaymentSystemLayoutRlBuyer, payment);
        Shop.click(checkout, R.id.btnInvoice);
    }

    static Activity placeOrder(Activity checkout, int area, int payment) {
        submit(checkout, area, payment);
        // Follows the screen started by the invoice button, which is the invoice when the order
        // succeeds.
        return Shop.follow(checkout);
    }

    static PreferenceStore prefs() {
        // Reads the same stored preferences as the app, through the application context, so tests
        // can check the cart count, the token and the login flag.
        return new PreferenceStore(RuntimeEnvironment.getApplication());
    }

    @Test
    public void cartButtonOnHomeShowsTheCart() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        // Two of Atta 1kg at 65 each give a line price of 130; with a single line, the subtotal
        // and the total both read 130.
        addFromHome(home, 0, "2");
        String cart = Shop.text(openCart(home));
        // The cart's text is passed as the failure message, so a mismatch shows what was on
        // screen.
        assertTrue(cart, cart.contains("Atta 1kg\n") && cart.contains("মূল্য : 130\n2\n"));
        assertTrue(cart, cart.contains("উপমোট :  130 টাকা\n৳ 130\nসর্বমোট :  130 টাকা\n৳ 130"));
    }

    @Test
    public void typedQuantitySentOnDone() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        addFromHome(home, 0, "2");
        CartActivity cart = openCart(home);
        TextView unit = row(cart.recyclerViewStore, 0).findViewById(R.id.inputUnit);
        unit.setText("5");
        // Done is taken once typing has paused (1 s); the user presses it until the totals change.
        Shop.waitFor("the new total", () -> {
            unit.onEditorAction(EditorInfo.IME_ACTION_DONE);
            return Shop.text(cart).contains("সর্বমোট :  325 টাকা");
        });
        // 5 × 65 = 325 on the line.
        assertTrue(Shop.text(cart), Shop.text(cart).contains("মূল্য : 325\n5\n"));
        // Reopening the cart from home reloads it, which shows that the server kept quantity 5.
        assertTrue("the server cart holds 5", Shop.text(openCart(home)).contains("মূল্য : 325\n5\n"));

        // 0 on the only line empties the cart: the totals and the stored count follow.
        TextView line = row(cart.recyclerViewStore, 0).findViewById(R.id.inputUnit);
        line.setText("0");
        // Setting 0 and pressing Done removes the line; the test waits until the list has no rows.
        Shop.waitFor("the emptied cart", () -> {
            line.onEditorAction(EditorInfo.IME_ACTION_DONE);
            return cart.recyclerViewStore.getChildCount() == 0;
        });
        assertTrue(Shop.text(cart), Shop.text(cart).contains("সর্বমোট : 0 টাকা"));
        // The stored cart count must drop to 0 once the last line is gone.
        assertEquals(0, prefs().getCartCount());
    }

    @Test
    public void reboundCartRowKeepsOneQuantityWatcher() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        addFromHome(home, 0, "1");
        CartActivity cart = openCart(home);
        // Creates one view holder and binds it twice to the same position; a second TextWatcher on
        // the quantity field would handle each edit twice, so exactly one must remain.
        CartAdapter.ViewHolder line = cart.cartAdapter.onCreateViewHolder(cart.recyclerViewStore, 0);
        cart.cartAdapter.onBindViewHolder(line, 0);
        cart.cartAdapter.onBindViewHolder(line, 0);
        assertEquals(1, shadowOf(line.inputUnit).getWatchers().size());
    }

    @Test
    public void cartAndOrdersOfflineOrRefusedReleaseTheScreen() {
        // The farmer account has orders, so the first row's detail link opens an invoice.
        Shop.login(FARMER, PASS);
        MyOrderActivity orders = Shop.start(MyOrderActivity.class);
        row(orders.recyclerView, 0).findViewById(R.id.detailTv).performClick();
        InvoiceActivity invoice = (InvoiceActivity) Shop.follow(orders);
        // The same checks run for an offline service and for a failing one.
        for (Supplier<ApiService> service : List.<Supplier<ApiService>>of(Shop::offlineService, Shop::failingService)) {
            invoice.apiService = service.get();
            Shop.click(invoice, R.id.cart_button);
            // Exactly one request per press: the failure is not retried, the cart button is shown
            // again, the loading frame is hidden and no screen starts.
            assertEquals(1, Shop.sent.get());
            assertEquals(View.VISIBLE, invoice.cartButton.getVisibility());
            assertEquals(View.INVISIBLE, invoice.loadingFrame.getVisibility());
            assertEquals(null, shadowOf(invoice).getNextStartedActivity());
        }

        // The order list's cart button, pressed offline, must also close its loading dialog after
        // its one request.
        orders.apiService = Shop.offlineService();
        Shop.click(orders, R.id.cart_button);
        assertEquals(1, Shop.sent.get());
        assertFalse(orders.loadingDialog.isShowing());

        // Opening the order list offline sends one request and still dismisses the loading dialog.
        MyOrderActivity offline = Shop.startWith(Shop.offline(), MyOrderActivity.class, new Intent());
        assertEquals(1, Shop.sent.get());
        assertFalse(offline.loadingDialog.isShowing());
    }

    @Test
    public void checkoutOfflineAreasAskOnceAndARefusedOrderLetsTheUserTryAgain() {
        MainActivity home = Shop.login(GENERAL, PASS);
        CheckoutActivity checkout = (CheckoutActivity) checkout(home, "1");
        // A second checkout screen started offline must ask for the shipping areas only once, with
        // no retry.
        Shop.startWith(Shop.offline(), CheckoutActivity.class, new Intent());
        assertEquals("the shipping areas are asked for once", 1, Shop.sent.get());

        // With dataManager failing, the single invoice request leaves the button enabled, the
        // progress bar invisible and no screen started, so the user can try again.
        checkout.dataManager = Shop.failingService();
        submit(checkout, 0, 0);
        assertEquals(1, Shop.sent.get());
        assertTrue(checkout.btnInvoice.isEnabled());
        assertEquals(View.INVISIBLE, checkout.progressBar.getVisibility());
        assertEquals(null, shadowOf(checkout).getNextStartedActivity());
    }

    @Test
    public void deleteAsksThenRemovesTheLine() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        // Two lines are added: Atta 1kg (card 0) and Atta 2kg (card 1).
        addFromHome(home, 0, "1");
        addFromHome(home, 1, "1");
        CartActivity cart = openCart(home);
        // Delete first asks for confirmation in a dialog; the dialog's back button closes it and
        // keeps both lines.
        row(cart.recyclerViewStore, 0).findViewById(R.id.btnDelete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnBack).performClick();
        assertFalse("back closes the dialog", dialog.isShowing());
        assertEquals(2, cart.recyclerViewStore.getChildCount());

        row(cart.recyclerViewStore, 0).findViewById(R.id.btnDelete).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // Confirming removes the first line; the test waits for the row count to reach 1.
        dialog.findViewById(R.id.btnDelete).performClick();
        Shop.waitFor("the line to go", () -> cart.recyclerViewStore.getChildCount() == 1);
        assertFalse(dialog.isShowing());
        String text = Shop.text(cart);
        assertTrue(text, text.contains("Atta 2kg") && !text.contains("Atta 1kg"));
        // Only Atta 2kg at 125 is left, so the total is 125.
        assertTrue(text, text.contains("সর্বমোট :  125 টাকা"));
        // Reopening the cart reloads it from the server, which shows the line is gone there too.
        text = Shop.text(openCart(home));
        assertTrue("the server cart lost it: " + text, text.contains("Atta 2kg") && !text.contains("Atta 1kg"));
    }

    @Test
    public void checkoutPlacesTheOrderAndOpensTheInvoice() {
        // Businessman with 2 × Atta 1kg: 130 less 5% gives 123.50 on the invoice.
        Activity checkout = checkout(Shop.login(BUSINESSMAN, PASS), "2");
        String form = Shop.text(checkout);
        // The checkout form is prefilled from the logged-in profile's name, email, mobile and
        // address, while the organisation name starts empty.
        assertTrue(form, form.contains("Karim Trader\n") && form.contains("trader@shop.example\n")
                && form.contains("01722000000\n") && form.contains("20 Bazar Lane, North Town\n"));
        assertEquals("", ((TextView) checkout.findViewById(R.id.inputOrgName)).getText().toString());
        // Area row 1 and payment row 0 are chosen; the invoice must show that area's name and that
        // payment method.
        Activity invoice = placeOrder(checkout, 1, 0);
        assertTrue(invoice instanceof InvoiceActivity);
        String text = Shop.text(invoice);
        assertTrue(text, text.contains("নং: INV") && text.contains("এলাকার নাম: North Town")
                && text.contains("পণ্য পৌঁছানোর পর পরিশোধ") && text.contains("৳ 123.50"));
        // The order button on a new invoice places the order and opens the confirmation screen.
        Shop.click(invoice, R.id.btnOrder);
        assertTrue(Shop.follow(invoice) instanceof OrderConfirmationActivity);
    }

    @Test
    public void invoiceFromAMyOrdersRow() {
        Shop.login(FARMER, PASS);
        MyOrderActivity orders = Shop.start(MyOrderActivity.class);
        // Newest first: the seeded order is the last row.
        row(orders.recyclerView, orders.recyclerView.getChildCount() - 1).findViewById(R.id.detailTv).performClick();
        Activity invoice = Shop.follow(orders);
        String text = Shop.text(invoice);
        // Each expected string covers one part of the invoice: number, date, customer, address,
        // area, phone, each product with its line total, the grand total and the payment method;
        // 1363 + 1735.5 = 3098.50.
        for (String shown : new String[] {"নং: INV", "তারিখ: 2024-05-14", "Jamal Farmer", "ঠিকানা: Village Road, River Port",
                "এলাকার নাম: River Port", "ফোন নং :  01733000000", "Layer Feed 25kg", "৳ 1363\n", "Floating Pellet 10kg",
                "৳ 1735.5\n", "৳ 3098.50", "নগদ (মোবাইল ব্যাংকিং)"}) {
            assertTrue(shown + " in\n" + text, text.contains(shown));
        }
        // An invoice opened from an existing order hides the order button.
        assertEquals(View.INVISIBLE, invoice.findViewById(R.id.btnOrder).getVisibility());
        // The cart button still opens the cart from here.
        openCart(invoice);
    }

    @Test
    public void confirmationCartHomeAndLogout() {
        MainActivity home = Shop.login(GENERAL, PASS);
        addFromHome(home, 1, "1");
        // The confirmation screen's cart button shows the line added just before.
        OrderConfirmationActivity done = Shop.start(OrderConfirmationActivity.class);
        assertTrue(Shop.text(openCart(done)).contains("Atta 2kg"));

        // Home finishes the confirmation screen and starts the splash screen.
        Shop.click(done, R.id.homeBtn);
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());

        done = Shop.start(OrderConfirmationActivity.class);
        // On this screen btnLogin logs out: the login flag and the token are cleared and the
        // splash screen starts.
        Shop.click(done, R.id.btnLogin);
        assertFalse(prefs().preferences.getBoolean("isLoggedIn", false));
        assertEquals("", prefs().getToken());
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerMyOrderListsTheUsersOrders() {
        MainActivity home = Shop.login(GENERAL, PASS);
        Shop.click(home, R.id.id_drawer_toolbar);
        // The drawer is opened first, and then its My Order item opens the order list.
        home.findViewById(R.id.nav_view).findViewById(R.id.btnMyOrder).performClick();
        MyOrderActivity orders = (MyOrderActivity) Shop.follow(home);
        // Orders are listed newest first, so the last row is the seeded one.
        String last = Shop.text(row(orders.recyclerView, orders.recyclerView.getChildCount() - 1));
        // The seeded order: 2 × Atta 1kg + 1 × Maida 1kg = 200, status 4 (done).
        assertTrue(last, last.contains("INV") && last.contains("2024-05-10") && last.contains("200.00 টাকা") && last.contains("সমাপ্ত"));
        openCart(orders);
    }

    @Test
    public void myOrdersWithARejectedTokenOpenLogin() {
        // Logged in with a token the server no longer accepts (code 400).
        prefs().preferences.edit().putBoolean("isLoggedIn", true).putString("token", "Bearer expired").apply();
        // Opening the order list with this token must send the user to login and finish the list.
        MyOrderActivity orders = Shop.start(MyOrderActivity.class);
        assertTrue(Shop.follow(orders) instanceof LoginActivity);
        assertTrue(orders.isFinishing());
    }

    @Test
    public void cartTotalsFollowTheUserType() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        addFromHome(home, 0, "2");
        CartActivity cart = openCart(home);
        // 2 × 65 = 130 at guest prices.
        assertTrue(Shop.text(cart).contains("সর্বমোট :  130 টাকা"));
        Shop.click(cart, R.id.btnCart);
        assertTrue("a guest is sent to log in", Shop.follow(cart) instanceof LoginActivity);

        // The same cart, priced for a businessman (65 - 5%) and a farmer (65 - 3%).
        String text = Shop.text(openCart(Shop.login(BUSINESSMAN, PASS)));
        // 130 × 0.95 = 123.5 for the businessman.
        assertTrue(text, text.contains("মূল্য : 123.5\n") && text.contains("উপমোট :  123.5 টাকা") && text.contains("সর্বমোট :  123.5 টাকা"));
        text = Shop.text(openCart(Shop.login(FARMER, PASS)));
        // 130 × 0.97 = 126.1 for the farmer.
        assertTrue(text, text.contains("মূল্য : 126.1\n") && text.contains("উপমোট :  126.1 টাকা") && text.contains("সর্বমোট :  126.1 টাকা"));
    }

    @Test
    public void checkoutShowsEachMissingFieldAndSendsNothing() {
        MainActivity home = Shop.login(GENERAL, PASS);
        Activity checkout = checkout(home, "2");
        // Clears the four prefilled text fields so that every empty-field label must show.
        for (int id : new int[] {R.id.inputFullName, R.id.inputOrgName, R.id.inputMobile, R.id.inputFullAddress}) {
            Shop.type(checkout, id, "");
        }
        Shop.click(checkout, R.id.btnInvoice);
        assertEquals("আপনার সম্পূর্ণ নাম লিখুন", Shop.text(checkout.findViewById(R.id.emptyFullNameTV)).trim());
        assertEquals("আপনার প্রতিষ্ঠানের নাম লিখুন", Shop.text(checkout.findViewById(R.id.emptyOrgNameTV)).trim());
        assertEquals("আপনার মোবাইল নম্বর লিখুন", Shop.text(checkout.findViewById(R.id.emptyMobileTV)).trim());
        assertEquals("আপনার সম্পূর্ণ ঠিকানা লিখুন", Shop.text(checkout.findViewById(R.id.emptyFullAddressTV)).trim());
        // Area and payment are dropdowns, so a missing choice is reported by a toast rather than a
        // label.
        assertTrue(ShadowToast.showedToast("অনুগ্রহ পূবর্ক এলাকার নাম নিবাচন করুন"));
        assertTrue(ShadowToast.showedToast("অনুগ্রহ পূবর্ক মূল্য পরিশোধের পদ্ধতি নিবাচন করুন"));

        // All fields filled and an area chosen: only the payment method is asked for.
        Shop.type(checkout, R.id.inputFullName, "Rahim");
        Shop.type(checkout, R.id.inputOrgName, "Rahim Store");
        Shop.type(checkout, R.id.inputMobile, GENERAL);
        Shop.type(checkout, R.id.inputFullAddress, "3 Lake Road");
        // Earlier toasts are cleared so that the area check below sees only what this press shows.
        ShadowToast.reset();
        choose(checkout, R.id.inputAreaNameLayoutRlBuyer, 0);
        Shop.click(checkout, R.id.btnInvoice);
        assertFalse("the area counts as chosen", ShadowToast.showedToast("অনুগ্রহ পূবর্ক এলাকার নাম নিবাচন করুন"));
        assertTrue(ShadowToast.showedToast("অনুগ্রহ পূবর্ক মূল্য পরিশোধের পদ্ধতি নিবাচন করুন"));
        // Nothing starts and the cart still holds the item, so no order was made.
        assertEquals(null, shadowOf(checkout).getNextStartedActivity());
        assertTrue("nothing was ordered", Shop.text(openCart(home)).contains("Atta 1kg"));
    }

    @Test
    public void placedOrderReachesMyOrdersAndInvoiceLinesArePriceTimesQuantity() {
        // A general user's line: 2 × Atta 1kg (65.00) shows 130.
        assertTrue(Shop.text(placeOrder(checkout(Shop.login(GENERAL, PASS), "2"), 0, 0)).contains("Atta 1kg\n2\n৳ 130\n"));

        // Farmer with 2 × Atta 1kg, area row 3 and payment row 2.
        Activity invoice = placeOrder(checkout(Shop.login(FARMER, PASS), "2"), 3, 2);
        // The invoice number is read without its label prefix so that it can be found in the order
        // list.
        String number = ((TextView) invoice.findViewById(R.id.tvInvoiceNo)).getText().toString().replace("নং: ", "");
        MyOrderActivity orders = Shop.start(MyOrderActivity.class);
        // New orders are listed first, so row 0 is the order just placed: 130 less 3% = 126.1,
        // with the status text shown for a new order.
        String first = Shop.text(row(orders.recyclerView, 0));
        assertTrue(number + " in " + first, first.contains(number + "\n") && first.contains("126.1 টাকা") && first.contains("অপেক্ষামান"));
    }

    @Test
    public void checkoutRefusedForStockKeepsTheBadge() {
        // 500 × Atta 1kg: more than its 480 in stock.
        Activity checkout = checkout(Shop.login(GENERAL, PASS), "500");
        submit(checkout, 0, 0);
        // The invoice button becoming enabled again marks that the refusal has arrived, and no
        // invoice opens.
        Shop.waitFor("the refusal", () -> checkout.findViewById(R.id.btnInvoice).isEnabled());
        assertEquals(null, shadowOf(checkout).getNextStartedActivity());
        // The cart is kept: its stored count stays 1 for its one line, and after settling, the
        // badge on the checkout screen still reads 1.
        assertEquals(1, prefs().getCartCount());
        Shop.settle();
        assertEquals("1", Shop.text(checkout.findViewById(R.id.cart_badge)).trim());
    }
}
