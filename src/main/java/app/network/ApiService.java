/*
 * Declares the shop's HTTP endpoints for Retrofit. ApiClient.getApiService turns this interface
 * into a working instance against one base address, with Gson converting each JSON reply into the
 * named response class and callbacks posted to the main looper. Each method returns an unstarted
 * Call that the caller must enqueue or execute. Endpoints that need a user take the Authorization
 * header value exactly as passed, with no prefix added here.
 */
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Sent as multipart: the caller builds the text parts as RequestBody, and the image part
     * carries its own form name, since the annotation gives none.
     */
    @POST("api/register")
    @Multipart
    Call<RegistrationResponse> register(
            @Part("name") RequestBody name,
            @Part("mobile") RequestBody mobile,
            @Part("password") RequestBody password,
            @Part("address") RequestBody address,
            @Part("role_id") RequestBody role_id,
            @Part MultipartBody.Part image
    );

    /**
     * Form-encoded POST, so mobile and password go in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("api/login")
    Call<LoginResponse> login(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    @GET("api/company-category-brand-product")
    Call<MainCompanyResponse> getMainCompanies();

    @GET("api/companies")
    Call<CompanyResponse> getCompanies();

    /**
     * Both product lookups hit the same path; Retrofit leaves out any query parameter whose value
     * is null, so passing only a company id sends just company_id.
     */
    @GET("api/products")
    Call<ProductResponse> getProductsByCompany(@Query("company_id") Integer companyId, @Query("category_id") Integer categoryId);

    @GET("api/products")
    Call<ProductResponse> getProductsByCategoryBrand(@Query("category_id") Integer categoryId, @Query("brand_id") Integer brandId);

    /**
     * The cart id is inserted into the path and URL-encoded by Retrofit.
     */
    @GET("api/cart/{cart_id}")
    Call<CartResponse> getCart(@Path("cart_id") String cartId);

    /**
     * addToCart and updateCart produce the same request to the same path, so any difference in
     * effect comes only from the cart_id, product_id and quantity values sent.
     */
    @FormUrlEncoded
    @POST("api/manage-cart")
    Call<CartResponse> addToCart(
            @Field("cart_id") String cartId,
            @Field("product_id") String productId,
            @Field("quantity") String quantity
    );

    @FormUrlEncoded
    @POST("api/manage-cart")
    Call<CartResponse> updateCart(
            @Field("cart_id") String cartId,
            @Field("product_id") String productId,
            @Field("quantity") String quantity
    );

    @GET("api/myaccount")
    Call<UserInfoResponse> getAccount(@Header("Authorization") String token);

    /**
     * Same path as getAccount, but a form-encoded POST carrying name, address and password.
     */
    @FormUrlEncoded
    @POST("api/myaccount")
    Call<UserInfoResponse> updateAccount(
            @Header("Authorization") String auth,
            @Field("name") String name,
            @Field("address") String address,
            @Field("password") String password
    );
    @GET("api/cat")
    Call<CategoryResponse> getCategories();

    @GET("api/slide")
    Call<SliderResponse> getSliders();

    @GET("api/sales-center")
    Call<SalesCentreResponse> getSalesCenters();

    @GET("api/shipping-area")
    Call<ShippingAreaResponse> getShippingAreas();

    @GET("api/offers")
    Call<OffersResponse> getOffers();

    @GET("api/my-orders")
    Call<MyOrderResponse> getMyOrders(
            @Header("Authorization") String token
    );

    /**
     * Checkout posts to the cart's path with the token header and fourteen form fields; every
     * value is a string, so amounts and the shipping area id must be formatted by the caller.
     */
    @FormUrlEncoded
    @POST("api/checkout/{cart_id}")
    Call<CheckoutResponse> checkout(
            @Header("Authorization") String token,
            @Path("cart_id") String cartId,
            @Field("payment_method") String paymentMethod,
            @Field("paid_amount") String paidAmount,
            @Field("payment_trx") String trxId,
            @Field("billing_name") String billingName,
            @Field("billing_mobile") String billingMobile,
            @Field("billing_email") String billingEmail,
            @Field("billing_address") String billingAddress,
            @Field("shipping_name") String shippingName,
            @Field("shipping_mobile") String shippingMobile,
            @Field("shipping_email") String shippingEmail,
            @Field("shipping_address") String shippingAddress,
            @Field("shipping_area_id") String shippingAreaId,
            @Field("billing_company") String billingCompany,
            @Field("shipping_company") String shippingCompany
    );

    @GET("api/invoice/{invoice_id}")
    Call<InvoiceResponse> getInvoice(
            @Header("Authorization") String token,
            @Path("invoice_id") String invoiceId
    );

    /**
     * The OTP request is a GET with the mobile number as a query parameter; resetPassword then
     * posts the same mobile with the received otp and the new password, and both reuse
     * RegistrationResponse for the reply.
     */
    @GET("api/forgot/send-otp")
    Call<RegistrationResponse> sendForgotOtp(@Query("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/forgot/reset-pass")
    Call<RegistrationResponse> resetPassword(
            @Field("mobile") String mobile,
            @Field("otp") String otp,
            @Field("password") String password);


}
