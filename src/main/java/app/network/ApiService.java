package app.network;

import com.alvemex.satotaflourmill.model.cart.CartResponse;
import com.alvemex.satotaflourmill.model.category.CategoryResponse;
import com.alvemex.satotaflourmill.model.checkout.CheckoutResponse;
import com.alvemex.satotaflourmill.model.companies.CompanyResponse;
import com.alvemex.satotaflourmill.model.invoice.InvoiceResponse;
import com.alvemex.satotaflourmill.model.login.LoginResponse;
import com.alvemex.satotaflourmill.model.mainCompany.MainCompanyResponse;
import com.alvemex.satotaflourmill.model.myOrder.MyOrderResponse;
import com.alvemex.satotaflourmill.model.offers.OffersResponse;
import com.alvemex.satotaflourmill.model.product.ProductResponse;
import com.alvemex.satotaflourmill.model.registration.RegistrationResponse;
import com.alvemex.satotaflourmill.model.salesCentre.SalesCentreResponse;
import com.alvemex.satotaflourmill.model.shippingArea.ShippingAreaResponse;
import com.alvemex.satotaflourmill.model.slider.SliderResponse;
import com.alvemex.satotaflourmill.model.userInfo.UserInfoResponse;

import o.c0;
import o.j0;

import q.b;
import q.d0.c;
import q.d0.e;
import q.d0.f;
import q.d0.i_2;
import q.d0.l_2;
import q.d0.o_2;
import q.d0.q_2;
import q.d0.s;
import q.d0.t;

public interface ApiService {

    @o_2("api/register")
    @l_2
    b<RegistrationResponse> register(
            @q_2("name") j0 name,
            @q_2("mobile") j0 mobile,
            @q_2("password") j0 password,
            @q_2("address") j0 address,
            @q_2("role_id") j0 role_id,
            @q_2 c0.c image
    );

    /**
     * Login takes no token. Credentials go as two named fields.
     */
    @e
    @o_2("api/login")
    b<LoginResponse> login(
            @c("mobile") String mobile,
            @c("password") String password
    );

    @f("api/company-category-brand-product")
    b<MainCompanyResponse> getMainCompanies();

    @f("api/companies")
    b<CompanyResponse> getCompanies();

    /**
     * Both product queries share one path and differ only in which ids they send. Integer lets a
     * caller pass null.
     */
    @f("api/products")
    b<ProductResponse> getProductsByCompany(@t("company_id") Integer companyId, @t("category_id") Integer categoryId);

    @f("api/products")
    b<ProductResponse> getProductsByCategoryBrand(@t("category_id") Integer categoryId, @t("brand_id") Integer brandId);

    @f("api/cart/{cart_id}")
    b<CartResponse> getCart(@s("cart_id") String cartId);

    /**
     * addToCart and updateCart hit the same path with the same three fields, so the server sees
     * identical requests. Quantity travels as text.
     */
    @e
    @o_2("api/manage-cart")
    b<CartResponse> addToCart(
            @c("cart_id") String cartId,
            @c("product_id") String productId,
            @c("quantity") String quantity
    );

    @e
    @o_2("api/manage-cart")
    b<CartResponse> updateCart(
            @c("cart_id") String cartId,
            @c("product_id") String productId,
            @c("quantity") String quantity
    );

    /**
     * Read and update share the api/myaccount path. The Authorization value comes from each
     * caller, not from the client.
     */
    @f("api/myaccount")
    b<UserInfoResponse> getAccount(@i_2("Authorization") String token);

    @e
    @o_2("api/myaccount")
    b<UserInfoResponse> updateAccount(
            @i_2("Authorization") String auth,
            @c("name") String name,
            @c("address") String address,
            @c("password") String password
    );
    @f("api/cat")
    b<CategoryResponse> getCategories();

    @f("api/slide")
    b<SliderResponse> getSliders();

    @f("api/sales-center")
    b<SalesCentreResponse> getSalesCenters();

    @f("api/shipping-area")
    b<ShippingAreaResponse> getShippingAreas();

    @f("api/offers")
    b<OffersResponse> getOffers();

    @f("api/my-orders")
    b<MyOrderResponse> getMyOrders(
            @i_2("Authorization") String token
    );

    /**
     * All sixteen arguments are Strings, so swapping two in a call still compiles. Keep each
     * caller's argument order matched to these names; the two company fields come last.
     */
    @e
    @o_2("api/checkout/{cart_id}")
    b<CheckoutResponse> checkout(
            @i_2("Authorization") String token,
            @s("cart_id") String cartId,
            @c("payment_method") String paymentMethod,
            @c("paid_amount") String paidAmount,
            @c("payment_trx") String trxId,
            @c("billing_name") String billingName,
            @c("billing_mobile") String billingMobile,
            @c("billing_email") String billingEmail,
            @c("billing_address") String billingAddress,
            @c("shipping_name") String shippingName,
            @c("shipping_mobile") String shippingMobile,
            @c("shipping_email") String shippingEmail,
            @c("shipping_address") String shippingAddress,
            @c("shipping_area_id") String shippingAreaId,
            @c("billing_company") String billingCompany,
            @c("shipping_company") String shippingCompany
    );

    @f("api/invoice/{invoice_id}")
    b<InvoiceResponse> getInvoice(
            @i_2("Authorization") String token,
            @s("invoice_id") String invoiceId
    );

    /**
     * sendForgotOtp and resetPassword both key on mobile, and resetPassword adds the otp and the
     * new password. Both reuse RegistrationResponse.
     */
    @f("api/forgot/send-otp")
    b<RegistrationResponse> sendForgotOtp(@t("mobile") String mobile);

    @e
    @o_2("api/forgot/reset-pass")
    b<RegistrationResponse> resetPassword(
            @c("mobile") String mobile,
            @c("otp") String otp,
            @c("password") String password);


}
