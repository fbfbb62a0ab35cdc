/*
 * Holds one invoice line as Gson decodes it: which product, how many, at what price and with what
 * totals, plus status, timestamps and the full product object nested under product. Quantity and
 * amounts stay strings, so any arithmetic first parses them, and absent keys leave fields null.
 */
package com.alvemex.satotaflourmill.model.invoice;

import com.alvemex.satotaflourmill.model.product.Product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceItem implements Serializable {

    private final static long serialVersionUID = 2736715615014682503L;
    @SerializedName("id")
    private Integer id;
    /**
     * Links the line to its order as text; it is not checked against any Invoice id, which is an
     * Integer.
     */
    @SerializedName("order_id")
    private String orderId;
    /**
     * productId and the nested product are decoded independently from separate keys; nothing here
     * checks that they refer to the same item.
     */
    @SerializedName("product_id")
    private String productId;
    /**
     * Quantity is text: Integer.parseInt("3") gives 3, but a decimal such as "3.0" throws
     * NumberFormatException, so pick the parser to match what the server sends.
     */
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("price")
    private String price;
    @SerializedName("sub_total_amount")
    private String subTotalAmount;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("discount_amount")
    private String discountAmount;
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Decoded with Product's own mappings; null when the reply omits the product key, so callers
     * check before reading it.
     */
    @SerializedName("product")
    private Product product;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public Integer getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public Product getProduct() {
        return product;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuantity() {
        return quantity;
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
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

}
