/*
 * Holds one order invoice as Gson decodes it from a JSON object: shipping and billing contacts,
 * money totals, payment details, its line items and a nested shipping area. Every field is filled
 * from the key in its @SerializedName, so Java names can differ from the keys, as with items and
 * invoiceItems. Most values, amounts and timestamps included, stay the raw strings the server
 * sent, and three loosely typed fields keep whatever JSON type arrives. The getters return stored
 * references and the setters overwrite them with no checks, so an absent key simply leaves a field
 * null.
 */
package com.alvemex.satotaflourmill.model.invoice;

import com.alvemex.satotaflourmill.model.shippingArea.ShippingArea;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Invoice implements Serializable {

    /**
     * Java serialization identity; changing it makes instances serialized under the old value fail
     * with InvalidClassException.
     */
    private final static long serialVersionUID = -9153746009074817401L;
    /**
     * The one field typed Integer; the other ids, userId and shippingAreaId, are strings, so
     * matching them against an Integer needs parsing first, e.g. "7" must become 7.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("user_id")
    private String userId;
    /**
     * The order date and the created and updated timestamps are kept as unparsed strings; date
     * arithmetic needs a parser matched to the server's format.
     */
    @SerializedName("order_date")
    private String orderDate;
    /**
     * Holds the area key as text, while the nested area object is decoded separately into the area
     * field; nothing here keeps the two in agreement.
     */
    @SerializedName("shipping_area_id")
    private String shippingAreaId;
    @SerializedName("invoice_no")
    private String invoiceNo;
    @SerializedName("shipping_name")
    private String shippingName;
    @SerializedName("shipping_mobile")
    private String shippingMobile;
    @SerializedName("shipping_email")
    private String shippingEmail;
    @SerializedName("shipping_address")
    private String shippingAddress;
    @SerializedName("shipping_company")
    private String shippingCompany;
    @SerializedName("billing_name")
    private String billingName;
    @SerializedName("billing_mobile")
    private String billingMobile;
    @SerializedName("billing_email")
    private String billingEmail;
    @SerializedName("billing_address")
    private String billingAddress;
    @SerializedName("billing_company")
    private String billingCompany;
    /**
     * Every money field is a string, so arithmetic needs parsing first:
     * Double.parseDouble("120.50") gives 120.5, but a null value throws NullPointerException and
     * text such as "12,5" throws NumberFormatException.
     */
    @SerializedName("sub_total_amount")
    private String subTotalAmount;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("discount_amount")
    private String discountAmount;
    @SerializedName("coupon_amount")
    private String couponAmount;
    @SerializedName("delivery_charge_amount")
    private String deliveryChargeAmount;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a string becomes String, a
     * number becomes Double, an object becomes a map and JSON null stays null; check with
     * instanceof before casting.
     */
    @SerializedName("coupon_code")
    private Object couponCode;
    @SerializedName("net_amount")
    private String netAmount;
    @SerializedName("paid_amount")
    private String paidAmount;
    @SerializedName("order_type")
    private String orderType;
    @SerializedName("payment_method")
    private String paymentMethod;
    /**
     * paymentTrx and paidMobile share couponCode's Object typing, so an unquoted number such as
     * 1000000000 decodes as a Double and prints as 1.0E9 rather than as its digits.
     */
    @SerializedName("payment_trx")
    private Object paymentTrx;
    @SerializedName("paid_mobile")
    private Object paidMobile;
    /**
     * Status is free text from the server; no set of allowed values is enforced here.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Decoded from the items key; the explicit null stays when that key is absent, so callers test
     * for null before iterating.
     */
    @SerializedName("items")
    private List<InvoiceItem> invoiceItems = null;
    /**
     * Nested object under the area key, decoded with ShippingArea's own mappings; null when the
     * key is missing.
     */
    @SerializedName("area")
    private ShippingArea area;

    public ShippingArea getArea() {
        return area;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public String getBillingCompany() {
        return billingCompany;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public String getBillingMobile() {
        return billingMobile;
    }

    public String getBillingName() {
        return billingName;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public Object getCouponCode() {
        return couponCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeliveryChargeAmount() {
        return deliveryChargeAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * invoice.
     */
    public List<InvoiceItem> getInvoiceItems() {
        return invoiceItems;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public String getNetAmount() {
        return netAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public Object getPaidMobile() {
        return paidMobile;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public Object getPaymentTrx() {
        return paymentTrx;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public String getShippingAreaId() {
        return shippingAreaId;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }

    public String getShippingEmail() {
        return shippingEmail;
    }

    public String getShippingMobile() {
        return shippingMobile;
    }

    public String getShippingName() {
        return shippingName;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTotalAmount() {
        return subTotalAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The setters store the given reference without copying or validation; passing null clears the
     * field.
     */
    public void setArea(ShippingArea area) {
        this.area = area;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setBillingCompany(String billingCompany) {
        this.billingCompany = billingCompany;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public void setBillingMobile(String billingMobile) {
        this.billingMobile = billingMobile;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponCode(Object couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeliveryChargeAmount(String deliveryChargeAmount) {
        this.deliveryChargeAmount = deliveryChargeAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInvoiceItems(List<InvoiceItem> invoiceItems) {
        this.invoiceItems = invoiceItems;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPaidMobile(Object paidMobile) {
        this.paidMobile = paidMobile;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentTrx(Object paymentTrx) {
        this.paymentTrx = paymentTrx;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingAreaId(String shippingAreaId) {
        this.shippingAreaId = shippingAreaId;
    }

    public void setShippingCompany(String shippingCompany) {
        this.shippingCompany = shippingCompany;
    }

    public void setShippingEmail(String shippingEmail) {
        this.shippingEmail = shippingEmail;
    }

    public void setShippingMobile(String shippingMobile) {
        this.shippingMobile = shippingMobile;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTotalAmount(String subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
