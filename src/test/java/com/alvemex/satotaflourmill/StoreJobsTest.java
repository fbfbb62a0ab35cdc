/*
 * Drives the app's real activities and adapters under Robolectric, tapping views as a user would
 * and reading back what each screen shows. Every test starts from Shop.launchTo or Shop.login,
 * moves on with tap or Shop.click, and takes the activity just started with Shop.follow, cast to
 * the screen it expects. The assertions spell out the server's fixed data (companies, categories,
 * brands, products, prices, stock, cart lines), so changing that data or its order breaks them.
 * Row helpers pick children by position, and names, lines and Shop.text turn whole lists into
 * newline-ended text for exact comparison.
 */
package com.alvemex.satotaflourmill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alvemex.satotaflourmill.activity.CartActivity;
import com.alvemex.satotaflourmill.activity.CategoryActivity;
import com.alvemex.satotaflourmill.activity.MainActivity;
import com.alvemex.satotaflourmill.activity.ProductDetailActivity;
import com.alvemex.satotaflourmill.activity.StoreActivity;
import com.alvemex.satotaflourmill.adapter.StoreAdapter;
import com.alvemex.satotaflourmill.fragment.ProductFragment;
import com.alvemex.satotaflourmill.model.ProductImageModel;
import com.alvemex.satotaflourmill.model.product.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.adapter.ProductAdapter;
import app.listener.StoreLaunchListener;

/** Company → categories, store, company filter, category → brand, add to cart, product details, buy. */
@RunWith(RobolectricTestRunner.class)
public class StoreJobsTest {

    /** Row i of the list with the given id, found under a parent view. */
    private static View row(View parent, int list, int i) {
        // Takes the i-th laid-out child, so i matches the adapter position only while the list
        // shows its first item at the top; an index past the last row gives null, and the caller's
        // findViewById then throws NullPointerException.
        return ((ViewGroup) parent.findViewById(list)).getChildAt(i);
    }

    private static View row(Activity a, int list, int i) {
        // Searches the whole window from the decor view, so the first view with that id anywhere
        // wins; lists inside the home fragment are reached through fragment(home) instead.
        return row(a.getWindow().getDecorView(), list, i);
    }

    private static void tap(View v) {
        v.performClick();
        // Every tap ends with Shop.settle, so callers never settle on their own after a tap.
        Shop.settle();
    }

    /** The home screen's product fragment. */
    private static View fragment(MainActivity home) {
        // Returns the container view, not the fragment object, so lookups through it stay within
        // the product fragment's layout.
        return home.findViewById(R.id.fragment_container);
    }

    /** Home → ProductFragment · storeBtn → the store. */
    private static StoreActivity store(MainActivity home) {
        tap(fragment(home).findViewById(R.id.storeBtn));
        // The cast throws ClassCastException if storeBtn started any other screen.
        return (StoreActivity) Shop.follow(home);
    }

    /** The store list's product names, one per line. */
    private static String names(StoreActivity store) {
        StringBuilder out = new StringBuilder();
        ViewGroup list = store.findViewById(R.id.recyclerViewStore);
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText()).append('\n');
        }
        return out.toString();
    }

    private static String text(Activity a, int id) {
        // Throws NullPointerException if the id is absent from the layout, and ClassCastException
        // if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The cart screen's lines as "name x quantity", one per line: what the server's cart holds. */
    private static String lines(Activity cart) {
        StringBuilder out = new StringBuilder();
        ViewGroup list = cart.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View line = list.getChildAt(i);
            // No space follows x, so a row with quantity 1 reads as Atta 2kg x1.
            out.append(((TextView) line.findViewById(R.id.tvName)).getText()).append(" x")
                    .append(((TextView) line.findViewById(R.id.inputUnit)).getText()).append('\n');
        }
        return out.toString();
    }

    @Test
    public void companyImageOpensItsCategoriesThenACategoryOpensItsProducts() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        // Index 1 is the second company row; tapping its image, not the row, opens
        // CategoryActivity with that company's three categories in server order.
        tap(row(home, R.id.recyclerViewCompany, 1).findViewById(R.id.imageView));
        CategoryActivity categories = (CategoryActivity) Shop.follow(home);
        assertEquals("Poultry Feed\nCattle Feed\nFish Feed\n", Shop.text(categories.findViewById(R.id.recyclerView)));

        // Category row 1, Cattle Feed, starts the store with from=category in its intent; the
        // store then uses the category as its title and shows only that category's two products.
        tap(row(categories, R.id.recyclerView, 1).findViewById(R.id.parent));
        StoreActivity store = (StoreActivity) Shop.follow(categories);
        assertEquals("category", store.getIntent().getStringExtra("from"));
        assertEquals("Cattle Feed", text(store, R.id.tvDashboard));
        assertEquals("Dairy Mix 25kg\nFattening Mix 25kg\n", names(store));
    }

    @Test
    public void storeOpensFromTheFragmentAndFromTheDrawer() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        StoreActivity store = store(home);
        assertEquals("North Mill\nGreen Feed\n", Shop.text(store.findViewById(R.id.recyclerView)));
        assertEquals("Atta\nMaida\nSuji\nPoultry Feed\nCattle Feed\nFish Feed\n",
                Shop.text(store.findViewById(R.id.recyclerViewCategory)));
        // Unfiltered, the store shows the first company's products: the list starts with Atta 1kg
        // and no name contains Feed. The names are the failure message, so a mismatch prints the
        // list.
        assertTrue(names(store), names(store).startsWith("Atta 1kg\n"));
        assertFalse(names(store), names(store).contains("Feed"));

        // The drawer path opens home's drawer from the toolbar and taps btnStore inside home.nav;
        // it must give the same list, titled with the first company, North Mill.
        Shop.click(home, R.id.id_drawer_toolbar);
        tap(home.nav.findViewById(R.id.btnStore));
        StoreActivity fromDrawer = (StoreActivity) Shop.follow(home);
        assertEquals("North Mill", text(fromDrawer, R.id.tvDashboard));
        assertEquals(names(store), names(fromDrawer));
    }

    @Test
    public void companyButtonFiltersTheStore() {
        StoreActivity store = store(Shop.launchTo(MainActivity.class));
        // Store company row 1, Green Feed, filters the same StoreActivity in place: the title
        // changes, and the list holds that company's feed products and no Atta.
        tap(row(store, R.id.recyclerView, 1).findViewById(R.id.btnSubCategory));
        assertEquals("Green Feed", text(store, R.id.tvDashboard));
        assertTrue(names(store), names(store).contains("Layer Feed 25kg") && !names(store).contains("Atta"));
    }

    @Test
    public void categoryShowsItsBrandsABrandLoadsItsProductsCloseGoesBack() {
        StoreActivity store = store(Shop.launchTo(MainActivity.class));
        View categories = store.findViewById(R.id.recyclerViewCategory);
        View brands = store.findViewById(R.id.subCategoryLL);
        // Category row 3 is Poultry Feed, in the order Atta, Maida, Suji, Poultry Feed; its button
        // hides the category list and fills the brand list with Layer and Broiler.
        tap(row(store, R.id.recyclerViewCategory, 3).findViewById(R.id.btnCategory));
        assertEquals(View.GONE, categories.getVisibility());
        assertEquals("Layer\nBroiler\n", Shop.text(store.findViewById(R.id.recyclerViewSubCategory)));

        // Brand row 1, Broiler, reloads the product list with its two products and puts the brand
        // name in the title.
        tap(row(store, R.id.recyclerViewSubCategory, 1).findViewById(R.id.btnSubCategory));
        assertEquals("Broiler", text(store, R.id.tvDashboard));
        assertEquals("Broiler Starter 25kg\nBroiler Finisher 50kg\n", names(store));

        // The views looked up before the taps are still the live ones, so close is checked through
        // their visibility: categories VISIBLE again, the brand panel GONE.
        Shop.click(store, R.id.close);
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(View.GONE, brands.getVisibility());
    }

    @Test
    public void addToCartInAStoreRowAddsOneAndTheBadgeFollows() {
        StoreActivity store = store(Shop.launchTo(MainActivity.class));
        tap(row(store, R.id.recyclerViewStore, 1).findViewById(R.id.addToCartBtn));
        // Store row 1 is Atta 2kg; the badge may change after the tap returns, so the test polls
        // with Shop.waitFor until it reads 1.
        Shop.waitFor("the badge", () -> text(store, R.id.cart_badge).equals("1"));
        assertEquals(View.VISIBLE, store.findViewById(R.id.cart_badge).getVisibility());
        Shop.click(store, R.id.cart_button);
        assertEquals("Atta 2kg x1\n", lines(Shop.follow(store)));
    }

    @Test
    public void productCardAndStoreRowOpenDetailsAndQuantityUpdatesThePrice() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        // Card 0 of the home fragment is Atta 1kg at 65.00; until a quantity is typed, the price
        // shows two decimals.
        tap(row(fragment(home), R.id.recyclerView, 0).findViewById(R.id.parent));
        ProductDetailActivity detail = (ProductDetailActivity) Shop.follow(home);
        assertEquals("Atta 1kg", text(detail, R.id.tvName));
        assertEquals("Premium Atta", text(detail, R.id.tvBrand));
        assertEquals("মূল্য : 65.00", text(detail, R.id.priceTv));
        assertEquals("Whole wheat flour, stone ground, for everyday bread.", text(detail, R.id.descriptionTv));
        ViewPager2 images = detail.findViewById(R.id.viewPagerImageView);
        assertEquals(2, detail.imageUrls.size());
        // The product has two images, so right moves the pager from 0 to 1 and left moves it back
        // to 0.
        Shop.click(detail, R.id.right);
        assertEquals(1, images.getCurrentItem());
        Shop.click(detail, R.id.left);
        assertEquals(0, images.getCurrentItem());
        // Typing 3 recomputes the price as 3 × 65.00 = 195, printed without decimals.
        Shop.type(detail, R.id.inputUnit, "3");
        assertEquals("মূল্য : 195", text(detail, R.id.priceTv));

        StoreActivity store = store(home);
        // Store row 2 is Atta 50kg Sack, so a store row opens details for its own product, not the
        // one last viewed.
        tap(row(store, R.id.recyclerViewStore, 2).findViewById(R.id.item_parent));
        ProductDetailActivity fromStore = (ProductDetailActivity) Shop.follow(store);
        assertEquals("Atta 50kg Sack", text(fromStore, R.id.tvName));
    }

    @Test
    public void buyAddsTheTypedQuantityAndOpensTheCartAddStays() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        tap(row(fragment(home), R.id.recyclerView, 0).findViewById(R.id.parent));
        ProductDetailActivity detail = (ProductDetailActivity) Shop.follow(home);
        Shop.type(detail, R.id.inputUnit, "2");
        // Adding 2 of Atta 1kg keeps the details screen open and starts nothing; the badge then
        // reads 1, so it counts cart lines, not units.
        Shop.click(detail, R.id.addToCartBtn);
        assertFalse(detail.isFinishing());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        Shop.waitFor("the badge", () -> text(detail, R.id.cart_badge).equals("1"));

        tap(row(fragment(home), R.id.recyclerView, 1).findViewById(R.id.parent));
        ProductDetailActivity second = (ProductDetailActivity) Shop.follow(home);
        Shop.type(second, R.id.inputUnit, "4");
        // Buy with 4 of card 1, Atta 2kg, adds to the cart, opens CartActivity and finishes the
        // details screen; the cart then holds both lines in the order they were added.
        Shop.click(second, R.id.buyBtn);
        CartActivity cart = (CartActivity) Shop.follow(second);
        assertTrue(second.isFinishing());
        assertEquals("Atta 1kg x2\nAtta 2kg x4\n", lines(cart));
    }

    /** Atta 1kg (65.00; businessman 5 %, farmer 3 %) on the card, store row, details and for 2 typed; type 2 is the guest's. */
    @Test
    public void priceShownForEachUserType() {
        // Each entry holds login, password, unit price and the price for 2 typed. Atta 1kg costs
        // 65.00: the second user's 5 % off gives 65 × 0.95 = 61.75, or 123.5 for two; the third
        // user's 3 % off gives 63.05 and 126.1; the first pays the full 65.00 and 130.
        String[][] users = {
                {"01700000001", "admin123", "65.00", "130"},
                {"01722000000", "pass1234", "61.75", "123.5"},
                {"01733000000", "pass1234", "63.05", "126.1"}};
        for (String[] u : users) {
            MainActivity home = Shop.login(u[0], u[1]);
            View card = row(fragment(home), R.id.recyclerView, 0);
            // The login is the failure message, so a mismatch names the user.
            assertEquals(u[0], "মূল্য : " + u[2], ((TextView) card.findViewById(R.id.priceBtn)).getText().toString());
            StoreActivity store = store(home);
            View storeRow = row(store, R.id.recyclerViewStore, 0);
            assertEquals(u[0], "মূল্য : " + u[2], ((TextView) storeRow.findViewById(R.id.priceTv)).getText().toString());
            tap(storeRow.findViewById(R.id.item_parent));
            ProductDetailActivity detail = (ProductDetailActivity) Shop.follow(store);
            assertEquals(u[0], "মূল্য : " + u[2], text(detail, R.id.priceTv));
            Shop.type(detail, R.id.inputUnit, "2");
            // The typed total drops trailing zeros: 2 × 61.75 = 123.5.
            assertEquals(u[0], "মূল্য : " + u[3], text(detail, R.id.priceTv));
        }
    }

    /** Stock: saleable quantity and unit, or the out-of-stock text for Suji 1kg (saleable 0); its typed price. */
    @Test
    public void stockTextAndTypedFractionalPrice() {
        StoreActivity store = store(Shop.launchTo(MainActivity.class));
        tap(row(store, R.id.recyclerViewStore, 0).findViewById(R.id.item_parent));
        // Store row 0 is Atta 1kg, so the stock text joins saleable quantity 480, its unit Packet
        // and the in-stock text.
        assertEquals("480 Packet মজুদ আছে", text(Shop.follow(store), R.id.stockBtn));

        // Category row 2 is Suji; in its first brand's list, Suji 1kg sits at row 1, and its
        // saleable 0 gives the out-of-stock text while the price still follows the typed quantity.
        tap(row(store, R.id.recyclerViewCategory, 2).findViewById(R.id.btnCategory));
        tap(row(store, R.id.recyclerViewSubCategory, 0).findViewById(R.id.btnSubCategory));
        tap(row(store, R.id.recyclerViewStore, 1).findViewById(R.id.item_parent));
        ProductDetailActivity suji = (ProductDetailActivity) Shop.follow(store);
        assertEquals("Suji 1kg", text(suji, R.id.tvName));
        assertEquals("পণ্যটি মজুদ নেই", text(suji, R.id.stockBtn));
        // A guest's typed quantity keeps the fraction: 3 × 85.50.
        Shop.type(suji, R.id.inputUnit, "3");
        assertEquals("মূল্য : 256.5", text(suji, R.id.priceTv));
    }


    @Test
    public void cartOfflineOnHomeStoreCategoriesAndDetailsReleasesTheScreen() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        StoreActivity store = store(home);
        tap(row(store, R.id.recyclerViewStore, 0).findViewById(R.id.item_parent));
        ProductDetailActivity detail = (ProductDetailActivity) Shop.follow(store);
        tap(row(home, R.id.recyclerViewCompany, 1).findViewById(R.id.imageView));
        CategoryActivity categories = (CategoryActivity) Shop.follow(home);

        // Each screen keeps its client in a field of its own (apiService, repository, apiClient),
        // so each is swapped separately, and only after all four screens were opened online.
        home.apiService = Shop.offlineService();
        // The lambda reads the dialog field when Shop calls it, not now, so it sees whatever
        // dialog the cart attempt left; the details screen names that field dialog.
        Shop.assertCartOffline(home, () -> home.loadingDialog);
        store.repository = Shop.offlineService();
        Shop.assertCartOffline(store, () -> store.loadingDialog);
        categories.apiClient = Shop.offlineService();
        Shop.assertCartOffline(categories, () -> categories.loadingDialog);
        detail.apiClient = Shop.offlineService();
        Shop.assertCartOffline(detail, () -> detail.dialog);
    }

    @Test
    public void productListsOfflineStayOnTheScreenWithoutOpeningTheCart() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        tap(row(home, R.id.recyclerViewCompany, 1).findViewById(R.id.imageView));
        CategoryActivity categories = (CategoryActivity) Shop.follow(home);
        // Only the categories screen goes offline: the category tap sends one request, leaves the
        // loading dialog not showing and starts no store.
        categories.apiClient = Shop.offlineService();
        tap(row(categories, R.id.recyclerView, 1).findViewById(R.id.parent));
        assertEquals(1, Shop.sent.get());
        assertFalse(categories.loadingDialog.isShowing());
        assertEquals(null, shadowOf(categories).getNextStartedActivity());

        // store(home) goes through the home screen, whose service is untouched, so the store still
        // opens; its own service is swapped afterwards, before the category and brand taps.
        StoreActivity store = store(home);
        store.repository = Shop.offlineService();
        tap(row(store, R.id.recyclerViewCategory, 3).findViewById(R.id.btnCategory));
        tap(row(store, R.id.recyclerViewSubCategory, 1).findViewById(R.id.btnSubCategory));
        assertEquals(1, Shop.sent.get());
        assertEquals(null, shadowOf(store).getNextStartedActivity());
    }

    @Test
    public void buyAndAddWithoutAWholeQuantitySendNothingAndARefusedAddLetsTheUserBuyAgain() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        tap(row(fragment(home), R.id.recyclerView, 0).findViewById(R.id.parent));
        ProductDetailActivity detail = (ProductDetailActivity) Shop.follow(home);
        detail.apiClient = Shop.offlineService();
        // An empty field and 1.5 are both refused before anything is sent, so four clicks leave
        // the sent count at 0.
        for (String quantity : new String[] {"", "1.5"}) {
            Shop.type(detail, R.id.inputUnit, quantity);
            Shop.click(detail, R.id.buyBtn);
            Shop.click(detail, R.id.addToCartBtn);
        }
        assertEquals(0, Shop.sent.get());

        // With a failing service, buy sends once; the screen then hides its progress bar, enables
        // buyBtn again and stays open, so the user can buy again.
        detail.apiClient = Shop.failingService();
        Shop.type(detail, R.id.inputUnit, "2");
        Shop.click(detail, R.id.buyBtn);
        assertEquals(1, Shop.sent.get());
        assertEquals(View.INVISIBLE, detail.progressBar.getVisibility());
        assertTrue(detail.buyBtn.isEnabled());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void productWithoutAUnitShowsItsStock() {
        StoreActivity store = store(Shop.launchTo(MainActivity.class));
        Product atta = store.products.get(0);
        // atta is the store's own Product object, so this also changes the store's list; the
        // details screen gets it as an intent extra, with an empty image list.
        atta.setUnit(null);
        ProductDetailActivity detail = Shop.start(ProductDetailActivity.class, new Intent().putExtra("item", atta)
                .putExtra("productImageModelList", new ArrayList<ProductImageModel>()));
        assertEquals("480 মজুদ আছে", text(detail, R.id.stockBtn));
    }

    @Test
    public void reboundRowsShowTheirOwnBrandAndName() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        StoreActivity store = store(home);
        // The list is copied but the Product objects are shared, so setBrand(null) also reaches
        // the product that store.productAdapter binds at position 1.
        ArrayList<Product> products = new ArrayList<>(store.products.subList(0, 2));
        products.get(1).setBrand(null);

        // One holder is bound twice: position 0 shows Premium Atta, then position 1 must clear the
        // brand to empty rather than keep the previous one.
        StoreAdapter.ViewHolder storeRow = store.productAdapter.onCreateViewHolder(store.findViewById(R.id.recyclerViewStore), 0);
        store.productAdapter.onBindViewHolder(storeRow, 0);
        assertEquals("Premium Atta", storeRow.tvBrand.getText().toString());
        store.productAdapter.onBindViewHolder(storeRow, 1);
        assertEquals("", storeRow.tvBrand.getText().toString());

        // A fresh ProductAdapter over the two copied products; binding card 0 and then card 1 into
        // one holder checks that the brand is cleared and the name replaced.
        ProductAdapter cards = new ProductAdapter(home, products, new ArrayList<>());
        ProductAdapter.ProductViewHolder card = cards.onCreateViewHolder(fragment(home).findViewById(R.id.recyclerView), 0);
        cards.onBindViewHolder(card, 0);
        cards.onBindViewHolder(card, 1);
        assertEquals("", card.brandText.getText().toString());
        assertEquals("Atta 2kg", card.nameText.getText().toString());
    }

    @Test
    public void productFragmentViewMadeAgainShowsTheSameFourProducts() {
        MainActivity home = Shop.launchTo(MainActivity.class);
        View storeButton = fragment(home).findViewById(R.id.storeBtn);
        // The storeBtn listener is a StoreLaunchListener that holds the fragment, which is how the
        // test reaches the live ProductFragment.
        ProductFragment products = ((StoreLaunchListener) shadowOf(storeButton).getOnClickListener()).fragment;
        int companies = products.companies.size();
        // Destroying and remaking the view must not load the lists again on top of the old ones:
        // there are still 4 featured products and the same company count.
        products.onDestroyView();
        products.onCreateView(home.getLayoutInflater(), (ViewGroup) fragment(home), null);
        assertEquals(4, products.featuredProducts.size());
        assertEquals(companies, products.companies.size());
    }
}
