// Stand-in for the app's backend (which can't be had here): its state and rules, one plain contract. The
// catalogue comes from catalogue.json beside this class; users (password kept as given), OTPs, carts, orders
// and invoices are kept in memory and computed from the requests, taken as the app sends them. Every method
// answers the whole JSON body: {status, code, message, data} (+ route extras), with only the keys the app's
// model classes declare.
package backend;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {

    // ---- the data file (field names as in catalogue.json) ----
    static final class Company { Integer id; String name, image, mobile, email, address, web, facebook; }
    static final class Category { Integer id, company_id; String name, image; }
    static final class Brand { Integer id, category_id; String name; }
    static final class Unit { Integer id; String name; }
    static final class Product {
        Integer id, brand_id, unit_id;
        String name, sku, descriptions, price, businessman_pct, farmer_pct, weight_quantity_per_unit;
        int stock_quantity, saleable_quantity;
        boolean featured, sold_out;
        List<String> images;
    }
    static final class Offer { Integer product_id; String title, description, image; }
    static final class Slide { String image; }
    static final class SalesCentre { Integer company_id; String branch_name, address, mobile, image; }
    static final class Area { Integer id; String name, delivery_charge; }
    static final class Page { String slug, title, body; }
    static final class SeedUser { String name, mobile, password, email, address; int role_id; }
    static final class SeedItem { int product_id, quantity; }
    static final class SeedOrder { String mobile, payment_method, status, order_date; int shipping_area_id; List<SeedItem> items; }
    static final class Catalogue {
        List<Company> companies; List<Category> categories; List<Brand> brands; List<Unit> units;
        List<Product> products; List<Offer> offers; List<Slide> slides; List<SalesCentre> sales_centres;
        List<Area> shipping_areas; List<Page> pages; List<SeedUser> users; List<SeedOrder> orders;
    }

    // ---- what the requests make ----
    static final class User {
        int id, role; String name, mobile, password, email, address, avatar, token, createdAt, updatedAt;
    }
    static final class Line { int id, productId, quantity; String cartId, createdAt, updatedAt; }
    static final class Item {
        int id, productId, quantity; String productName, snapPrice, snapBusinessmanPct, snapFarmerPct;
        BigDecimal unitPrice, subTotal;
    }
    static final class Order {
        int id; String invoiceNo, orderDate, paymentMethod, paymentTrx, status, createdAt, updatedAt;
        User user; Area area; Map<String, String> contact = new LinkedHashMap<>();
        BigDecimal subTotal, discount, delivery, total, net, paid; List<Item> items = new ArrayList<>();
    }

    static final String CATALOGUE_TIME = "2024-01-01T00:00:00.000000Z";
    static final Set<String> PAYMENT_METHODS = Set.of("COD", "BKASH", "NAGAD");
    static final String[] CONTACT_FIELDS = {"shipping_name", "shipping_mobile", "shipping_email", "shipping_address",
            "shipping_company", "billing_name", "billing_mobile", "billing_email", "billing_address", "billing_company"};

    // messages the app shows (Bengali, like the app's own texts)
    static final String M_REGISTERED = "নিবন্ধন সম্পন্ন হয়েছে";
    static final String M_TAKEN = "এই মোবাইল নম্বরটি ইতিমধ্যে নিবন্ধিত";
    static final String M_LOGIN_OK = "লগইন সফল হয়েছে";
    static final String M_LOGIN_FAILED = "মোবাইল নম্বর বা পাসওয়ার্ড সঠিক নয়";
    static final String M_OTP_SENT = "আপনার মোবাইলে OTP পাঠানো হয়েছে";
    static final String M_NO_ACCOUNT = "এই মোবাইল নম্বরে কোনো অ্যাকাউন্ট নেই";
    static final String M_BAD_OTP = "OTP সঠিক নয়";
    static final String M_PASSWORD_SET = "পাসওয়ার্ড সফলভাবে পরিবর্তন হয়েছে";
    static final String M_PROFILE_SAVED = "প্রোফাইল সফলভাবে আপডেট হয়েছে";
    static final String M_NAME = "নাম লিখুন";
    static final String M_CART_UPDATED = "কার্ট আপডেট হয়েছে";
    static final String M_NO_PRODUCT = "পণ্যটি পাওয়া যায়নি";
    static final String M_CART_EMPTY = "আপনার কার্ট খালি";
    static final String M_PAYMENT = "মূল্য পরিশোধের পদ্ধতি নির্বাচন করুন";
    static final String M_AREA = "এলাকার নাম নির্বাচন করুন";
    static final String M_NO_STOCK = ": পর্যাপ্ত মজুদ নেই";
    static final String M_ORDERED = "অর্ডার সফলভাবে সম্পন্ন হয়েছে";
    static final String M_LOGIN_AGAIN = "অনুগ্রহ করে আবার লগইন করুন";
    static final String M_NO_INVOICE = "ইনভয়েস পাওয়া যায়নি";
    static final String M_NO_PAGE = "পৃষ্ঠাটি পাওয়া যায়নি";

    private final Catalogue catalogue;
    private final Map<Integer, Company> companies = new LinkedHashMap<>();
    private final Map<Integer, Category> categories = new LinkedHashMap<>();
    private final Map<Integer, Brand> brands = new LinkedHashMap<>();
    private final Map<Integer, Unit> units = new HashMap<>();
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final Map<Integer, Area> areas = new LinkedHashMap<>();

    private final List<User> users = new ArrayList<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Line> lines = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private int nextLineId = 1, nextItemId = 1;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private Store(Catalogue catalogue) {
        this.catalogue = catalogue;
        catalogue.companies.forEach(c -> companies.put(c.id, c));
        catalogue.categories.forEach(c -> categories.put(c.id, c));
        catalogue.brands.forEach(b -> brands.put(b.id, b));
        catalogue.units.forEach(u -> units.put(u.id, u));
        catalogue.products.forEach(p -> products.put(p.id, p));
        catalogue.shipping_areas.forEach(a -> areas.put(a.id, a));
        for (SeedUser s : catalogue.users) {
            User u = newUser(s.name, s.mobile, s.password, s.address, s.role_id);
            u.email = s.email;
        }
        // past orders of the demo users: priced like a checkout whose form, as the app's checkout screen fills it
        // in, carries the buyer's own name, mobile, email and address; the data file's stock is today's, so left as is
        for (SeedOrder s : catalogue.orders) {
            User u = byMobile(s.mobile);
            List<Line> seedLines = new ArrayList<>();
            for (SeedItem i : s.items) {
                Line l = new Line();
                l.productId = i.product_id;
                l.quantity = i.quantity;
                seedLines.add(l);
            }
            Map<String, String> form = Map.of("payment_method", s.payment_method,
                    "shipping_name", u.name, "shipping_mobile", u.mobile, "shipping_email", u.email,
                    "shipping_address", u.address, "billing_name", u.name, "billing_mobile", u.mobile,
                    "billing_email", u.email, "billing_address", u.address);
            Order o = placeOrder(u, seedLines, areas.get(s.shipping_area_id), form);
            o.status = s.status;
            o.orderDate = s.order_date;
            o.createdAt = o.updatedAt = s.order_date + "T10:00:00.000000Z";
        }
    }

    static Store load() {
        try (InputStream in = StandInServer.class.getResourceAsStream("catalogue.json")) {
            if (in == null) throw new IllegalStateException("backend/catalogue.json is not on the class path");
            return new Store(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot read backend/catalogue.json", e);
        }
    }

    // ---- envelope and small helpers ----
    static Map<String, Object> answer(int code, String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", code == 1);
        m.put("code", code);
        m.put("message", message);
        m.put("data", data);
        return m;
    }

    static Map<String, Object> obj(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) m.put((String) keyValues[i], keyValues[i + 1]);
        return m;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"));
    }

    static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    /** An id given as text, or null if it is not given. */
    static Integer parseId(String s) {
        return s == null ? null : Integer.valueOf(s);
    }

    /** Unit price for a role: 3 = businessman, 4 = farmer, anything else regular. */
    static BigDecimal unitPrice(String price, String businessmanPct, String farmerPct, int role) {
        BigDecimal p = new BigDecimal(price);
        String pct = role == 3 ? businessmanPct : role == 4 ? farmerPct : "0";
        return p.subtract(p.multiply(new BigDecimal(pct)).divide(BigDecimal.valueOf(100))).setScale(2, RoundingMode.HALF_UP);
    }

    // ---- JSON shapes ----
    private Map<String, Object> companyJson(Company c) {
        return obj("id", c.id, "name", c.name, "image", c.image, "mobile", c.mobile, "email", c.email,
                "address", c.address, "web", c.web, "facebook", c.facebook, "status", "1",
                "created_at", CATALOGUE_TIME, "updated_at", CATALOGUE_TIME);
    }

    private Map<String, Object> categoryJson(Category c) {
        return obj("id", c.id, "name", c.name, "image", c.image);
    }

    private Map<String, Object> brandJson(Brand b) {
        return obj("id", b.id, "name", b.name);
    }

    private Map<String, Object> areaJson(Area a) {
        return obj("id", a.id, "name", a.name);
    }

    private Map<String, Object> productJson(Product p) {
        Brand b = brands.get(p.brand_id);
        Category c = categories.get(b.category_id);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", p.id);
        m.put("name", p.name);
        m.put("sku", p.sku);
        m.put("descriptions", p.descriptions);
        m.put("price", money(new BigDecimal(p.price)));
        m.put("businessman_pct", money(new BigDecimal(p.businessman_pct)));
        m.put("farmer_pct", money(new BigDecimal(p.farmer_pct)));
        m.put("weight_quantity_per_unit", p.weight_quantity_per_unit);
        m.put("stock_quantity", p.stock_quantity);
        m.put("saleable_quantity", p.saleable_quantity);
        m.put("unit_id", str(p.unit_id));
        m.put("unit", obj("name", units.get(p.unit_id).name));
        m.put("company_id", c.company_id);
        m.put("company", companyJson(companies.get(c.company_id)));
        m.put("category_id", str(c.id));
        m.put("category", categoryJson(c));
        m.put("brand_id", str(b.id));
        m.put("brand", brandJson(b));
        m.put("thumbnail", p.images.get(0));
        m.put("images", gson.toJson(p.images)); // a string holding a JSON array of paths
        m.put("featured", p.featured ? "1" : "0");
        m.put("sold_out", p.sold_out ? "1" : "0");
        m.put("restricted_area_ids", null);
        m.put("status", "1");
        m.put("created_at", CATALOGUE_TIME);
        m.put("updated_at", CATALOGUE_TIME);
        return m;
    }

    private Map<String, Object> userJson(User u, boolean withToken) {
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "email", u.email, "role_id", String.valueOf(u.role),
                "email_verified_at", null, "amount", "0.00", "address", u.address,
                "api_token", withToken ? u.token : null, "avatar", u.avatar, "is_verified", "1",
                "created_at", u.createdAt, "updated_at", u.updatedAt);
    }

    /** A cart line carries the amounts of every price tier; the app picks the one of its role. */
    private Map<String, Object> lineJson(Line l) {
        Product p = products.get(l.productId);
        BigDecimal q = BigDecimal.valueOf(l.quantity);
        BigDecimal regular = unitPrice(p.price, p.businessman_pct, p.farmer_pct, 2);
        BigDecimal businessman = unitPrice(p.price, p.businessman_pct, p.farmer_pct, 3);
        BigDecimal farmer = unitPrice(p.price, p.businessman_pct, p.farmer_pct, 4);
        Map<String, Object> m = obj("id", l.id, "cart_id", l.cartId, "product_id", String.valueOf(l.productId),
                "quantity", String.valueOf(l.quantity), "status", "1");
        m.put("price", money(regular));
        m.put("sub_total_amount", money(regular.multiply(q)));
        m.put("discount_amount", "0.00");
        m.put("total_amount", money(regular.multiply(q)));
        m.put("businessman_pct", money(new BigDecimal(p.businessman_pct)));
        m.put("businessman_price", money(businessman));
        m.put("businessman_sub_total_amount", money(businessman.multiply(q)));
        m.put("businessman_total_amount", money(businessman.multiply(q)));
        m.put("farmer_pct", money(new BigDecimal(p.farmer_pct)));
        m.put("farmer_price", money(farmer));
        m.put("farmer_sub_total_amount", money(farmer.multiply(q)));
        m.put("farmer_total_amount", money(farmer.multiply(q)));
        m.put("created_at", l.createdAt);
        m.put("updated_at", l.updatedAt);
        m.put("product", productJson(p));
        return m;
    }

    private Map<String, Object> invoiceJson(Order o) {
        Map<String, Object> m = obj("id", o.id, "invoice_no", o.invoiceNo, "user_id", String.valueOf(o.user.id),
                "order_date", o.orderDate, "shipping_area_id", String.valueOf(o.area.id), "area", areaJson(o.area));
        m.putAll(o.contact);
        m.put("sub_total_amount", money(o.subTotal));
        m.put("discount_amount", money(o.discount));
        m.put("coupon_code", null);
        m.put("coupon_amount", "0.00");
        m.put("delivery_charge_amount", money(o.delivery));
        m.put("total_amount", money(o.total));
        m.put("net_amount", money(o.net));
        m.put("paid_amount", money(o.paid));
        m.put("order_type", "app");
        m.put("payment_method", o.paymentMethod);
        m.put("payment_trx", o.paymentTrx);
        m.put("paid_mobile", null);
        m.put("status", o.status);
        m.put("created_at", o.createdAt);
        m.put("updated_at", o.updatedAt);
        List<Object> items = new ArrayList<>();
        for (Item i : o.items) {
            Map<String, Object> product = productJson(products.get(i.productId));
            product.put("name", i.productName);
            product.put("price", i.snapPrice);
            product.put("businessman_pct", i.snapBusinessmanPct);
            product.put("farmer_pct", i.snapFarmerPct);
            items.add(obj("id", i.id, "order_id", String.valueOf(o.id), "product_id", String.valueOf(i.productId),
                    "quantity", String.valueOf(i.quantity), "price", money(i.unitPrice),
                    "sub_total_amount", money(i.subTotal), "discount_amount", "0.00", "total_amount", money(i.subTotal),
                    "status", "1", "created_at", o.createdAt, "updated_at", o.updatedAt, "product", product));
        }
        m.put("items", items);
        return m;
    }

    // ---- catalogue routes ----
    synchronized Map<String, Object> companies() {
        List<Object> data = new ArrayList<>();
        companies.values().forEach(c -> data.add(companyJson(c)));
        return answer(1, "", data);
    }

    synchronized Map<String, Object> companyTree() {
        List<Object> list = new ArrayList<>();
        for (Company co : companies.values()) {
            Map<String, Object> company = companyJson(co);
            List<Object> cats = new ArrayList<>();
            for (Category c : categories.values()) {
                if (!c.company_id.equals(co.id)) continue;
                Map<String, Object> category = categoryJson(c);
                List<Object> bs = new ArrayList<>();
                brands.values().stream().filter(b -> b.category_id.equals(c.id)).forEach(b -> bs.add(brandJson(b)));
                category.put("brand", bs);
                cats.add(category);
            }
            company.put("category", cats);
            list.add(company);
        }
        return answer(1, "", obj("company", list));
    }

    synchronized Map<String, Object> categories() {
        List<Object> data = new ArrayList<>();
        categories.values().forEach(c -> data.add(categoryJson(c)));
        return answer(1, "", data);
    }

    /** Products filtered by whichever of company_id, category_id, brand_id are given, in catalogue order. */
    synchronized Map<String, Object> products(Map<String, String> query) {
        Integer company = parseId(query.get("company_id")), category = parseId(query.get("category_id")),
                brand = parseId(query.get("brand_id"));
        List<Product> found = new ArrayList<>();
        for (Product p : products.values()) {
            Brand b = brands.get(p.brand_id);
            Category c = categories.get(b.category_id);
            if (company != null && !company.equals(c.company_id)) continue;
            if (category != null && !category.equals(c.id)) continue;
            if (brand != null && !brand.equals(b.id)) continue;
            found.add(p);
        }
        List<Object> data = new ArrayList<>();
        found.forEach(p -> data.add(productJson(p)));
        return answer(1, "", data);
    }

    synchronized Map<String, Object> offers() {
        List<Object> data = new ArrayList<>();
        for (Offer o : catalogue.offers) {
            data.add(obj("product_id", o.product_id, "title", o.title, "description", o.description, "image", o.image));
        }
        return answer(1, "", data);
    }

    synchronized Map<String, Object> slides() {
        List<Object> data = new ArrayList<>();
        for (Slide s : catalogue.slides) data.add(obj("image", s.image));
        return answer(1, "", data);
    }

    synchronized Map<String, Object> salesCentres() {
        List<Object> data = new ArrayList<>();
        for (SalesCentre s : catalogue.sales_centres) {
            data.add(obj("company", companies.get(s.company_id).name, "branch_name", s.branch_name,
                    "address", s.address, "mobile", s.mobile, "image", s.image));
        }
        return answer(1, "", data);
    }

    synchronized Map<String, Object> shippingAreas() {
        List<Object> data = new ArrayList<>();
        areas.values().forEach(a -> data.add(areaJson(a)));
        return answer(1, "", data);
    }

    synchronized Map<String, Object> page(String slug) {
        for (Page p : catalogue.pages) {
            if (p.slug.equals(slug)) {
                return answer(1, "", List.of(obj("title", p.title, "body", p.body)));
            }
        }
        return answer(0, M_NO_PAGE, List.of());
    }

    // ---- users ----
    private User byMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    /** The user whose "Bearer " + token is exactly the Authorization header, or null. */
    synchronized User byAuthorization(String header) {
        for (User u : users) if (("Bearer " + u.token).equals(header)) return u;
        return null;
    }

    static Map<String, Object> badToken() {
        return answer(400, M_LOGIN_AGAIN, null);
    }

    private User newUser(String name, String mobile, String password, String address, int role) {
        User u = new User();
        u.id = users.size() + 1;
        u.name = name;
        u.mobile = mobile;
        u.address = address;
        u.role = role;
        u.password = password;
        u.avatar = "uploads/avatar/default.png";
        u.token = newToken();
        u.createdAt = u.updatedAt = now();
        users.add(u);
        return u;
    }

    private String newToken() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 60; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    /** Multipart register: text fields name, mobile, password, address, role_id; photo = the avatar part's bytes. */
    synchronized Map<String, Object> register(Map<String, String> f, byte[] photo) {
        if (byMobile(f.get("mobile")) != null) return answer(0, M_TAKEN, null);
        User u = newUser(f.get("name"), f.get("mobile"), f.get("password"), f.get("address"), Integer.parseInt(f.get("role_id")));
        if (photo != null && photo.length > 0) {
            boolean jpeg = photo.length > 2 && (photo[0] & 0xff) == 0xFF && (photo[1] & 0xff) == 0xD8;
            u.avatar = "uploads/avatar/" + u.id + "-" + System.currentTimeMillis() + (jpeg ? ".jpg" : ".png");
            avatars.put(u.avatar, photo);
        }
        return answer(1, M_REGISTERED, userJson(u, false));
    }

    synchronized byte[] avatar(String path) {
        return avatars.get(path);
    }

    synchronized Map<String, Object> login(Map<String, String> f) {
        User u = byMobile(f.get("mobile"));
        if (u == null || !u.password.equals(f.get("password"))) return answer(0, M_LOGIN_FAILED, null);
        return answer(1, M_LOGIN_OK, userJson(u, true));
    }

    synchronized Map<String, Object> account(User u) {
        return answer(1, "", userJson(u, false));
    }

    synchronized Map<String, Object> updateAccount(User u, Map<String, String> f) {
        if (f.get("name").isEmpty()) return answer(0, M_NAME, null);
        u.name = f.get("name");
        u.address = f.get("address");
        if (!f.get("password").isEmpty()) u.password = f.get("password");
        u.updatedAt = now();
        return answer(1, M_PROFILE_SAVED, userJson(u, false));
    }

    /** Makes a 6-digit OTP for a known mobile, good until it is used. No SMS here: the caller logs it. */
    synchronized Map<String, Object> sendOtp(String mobile, java.util.function.BiConsumer<String, String> sms) {
        if (byMobile(mobile) == null) return answer(0, M_NO_ACCOUNT, null);
        String otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(mobile, otp);
        sms.accept(mobile, otp);
        return answer(1, M_OTP_SENT, null);
    }

    synchronized Map<String, Object> resetPassword(Map<String, String> f) {
        String mobile = f.get("mobile");
        String otp = otps.get(mobile);
        if (otp == null || !otp.equals(f.get("otp"))) return answer(0, M_BAD_OTP, null);
        User u = byMobile(mobile);
        u.password = f.get("password");
        u.updatedAt = now();
        otps.remove(mobile);
        return answer(1, M_PASSWORD_SET, null);
    }

    // ---- carts ----
    private List<Line> linesOf(String cartId) {
        List<Line> found = new ArrayList<>();
        for (Line l : lines) if (l.cartId.equals(cartId)) found.add(l);
        return found;
    }

    private Map<String, Object> cartAnswer(int code, String message, String cartId) {
        List<Object> data = new ArrayList<>();
        linesOf(cartId).forEach(l -> data.add(lineJson(l)));
        Map<String, Object> m = answer(code, message, data);
        m.put("total_item", data.size());
        return m;
    }

    synchronized Map<String, Object> cart(String cartId) {
        return cartAnswer(1, "", cartId);
    }

    /** Sets the line's absolute quantity; 0 or less removes it. Answers the whole cart. */
    synchronized Map<String, Object> manageCart(Map<String, String> f) {
        String cartId = f.get("cart_id");
        int quantity = Integer.parseInt(f.get("quantity")), productId = Integer.parseInt(f.get("product_id"));
        Line line = null;
        for (Line l : linesOf(cartId)) if (l.productId == productId) line = l;
        if (quantity <= 0) {
            if (line != null) lines.remove(line);
            return cartAnswer(1, M_CART_UPDATED, cartId);
        }
        if (!products.containsKey(productId)) return cartAnswer(0, M_NO_PRODUCT, cartId);
        if (line == null) {
            line = new Line();
            line.id = nextLineId++;
            line.cartId = cartId;
            line.productId = productId;
            line.createdAt = now();
            lines.add(line);
        }
        line.quantity = quantity;
        line.updatedAt = now();
        return cartAnswer(1, M_CART_UPDATED, cartId);
    }

    // ---- orders ----
    /** Turns the cart into an order at the buyer's role prices and empties the cart; answers invoice_no. */
    synchronized Map<String, Object> checkout(User u, String cartId, Map<String, String> f) {
        List<Line> cartLines = linesOf(cartId);
        if (cartLines.isEmpty()) return withInvoiceNo(answer(0, M_CART_EMPTY, null), null);
        if (!PAYMENT_METHODS.contains(f.get("payment_method"))) return withInvoiceNo(answer(0, M_PAYMENT, null), null);
        Area area = areas.get(parseId(f.get("shipping_area_id")));
        if (area == null) return withInvoiceNo(answer(0, M_AREA, null), null);
        for (Line l : cartLines) {
            Product p = products.get(l.productId);
            if (p.sold_out || p.saleable_quantity < l.quantity) return withInvoiceNo(answer(0, p.name + M_NO_STOCK, null), null);
        }
        Order o = placeOrder(u, cartLines, area, f);
        for (Line l : cartLines) {
            Product p = products.get(l.productId);
            p.saleable_quantity -= l.quantity;
            p.stock_quantity = Math.max(0, p.stock_quantity - l.quantity);
        }
        lines.removeAll(cartLines);
        return withInvoiceNo(answer(1, M_ORDERED, null), o.invoiceNo);
    }

    private static Map<String, Object> withInvoiceNo(Map<String, Object> m, String invoiceNo) {
        m.put("invoice_no", invoiceNo);
        return m;
    }

    private Order placeOrder(User u, List<Line> orderLines, Area area, Map<String, String> f) {
        Order o = new Order();
        o.id = orders.size() + 1;
        o.invoiceNo = String.format(Locale.ROOT, "INV%06d", o.id);
        o.user = u;
        o.area = area;
        o.orderDate = LocalDate.now(ZoneOffset.UTC).toString();
        o.createdAt = o.updatedAt = now();
        o.paymentMethod = f.get("payment_method");
        o.paymentTrx = f.get("payment_trx");
        o.status = "1";
        for (String k : CONTACT_FIELDS) o.contact.put(k, f.get(k));
        o.subTotal = BigDecimal.ZERO;
        for (Line l : orderLines) {
            Product p = products.get(l.productId);
            Item i = new Item();
            i.id = nextItemId++;
            i.productId = p.id;
            i.productName = p.name;
            i.quantity = l.quantity;
            i.snapPrice = money(new BigDecimal(p.price));
            i.snapBusinessmanPct = money(new BigDecimal(p.businessman_pct));
            i.snapFarmerPct = money(new BigDecimal(p.farmer_pct));
            i.unitPrice = unitPrice(p.price, p.businessman_pct, p.farmer_pct, u.role);
            i.subTotal = i.unitPrice.multiply(BigDecimal.valueOf(l.quantity));
            o.items.add(i);
            o.subTotal = o.subTotal.add(i.subTotal);
        }
        o.discount = BigDecimal.ZERO;
        o.total = o.subTotal.subtract(o.discount);
        o.delivery = new BigDecimal(area.delivery_charge);
        o.net = o.total.add(o.delivery);
        String paid = f.getOrDefault("paid_amount", ""); // "" when the payment is cash on delivery
        o.paid = paid.isEmpty() ? BigDecimal.ZERO : new BigDecimal(paid);
        orders.add(o);
        return o;
    }

    synchronized Map<String, Object> myOrders(User u) {
        List<Object> data = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) if (orders.get(i).user == u) data.add(invoiceJson(orders.get(i)));
        return answer(1, "", data);
    }

    /** By invoice_no; only the buyer's own. */
    synchronized Map<String, Object> invoice(User u, String invoiceNo) {
        for (Order o : orders) if (o.user == u && o.invoiceNo.equals(invoiceNo)) return answer(1, "", invoiceJson(o));
        return answer(0, M_NO_INVOICE, null);
    }
}
