/*
 * Gson-mapped cart line read from JSON, one field per key named in its SerializedName annotation.
 * Apart from the integer id and the nested product, every value, including quantity and all
 * amounts and percentages, is held as the text that was sent. Callers must parse these values
 * before doing arithmetic with them. Any key missing from the reply leaves its field null.
 */
package com.alvemex.satotaflourmill.model.cart;

import com.alvemex.satotaflourmill.model.product.Product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Cart implements Serializable {

    /**
     * Fixed so Java-serialized copies stay loadable while the field layout stays compatible;
     * change it only together with an incompatible field change.
     */
    private static final long serialVersionUID = 8561551874989045408L;
    /**
     * The one numeric identifier here; compare it as an Integer, and expect null if the key was
     * absent.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * Unlike id, this arrives as text, so matching it against an int product id needs a parse or a
     * string conversion.
     */
    @SerializedName("product_id")
    private String productId;

    /**
     * Kept as text exactly as sent under cart_id; nothing here checks it against any other cart.
     */
    @SerializedName("cart_id")
    private String cartId;

    /**
     * Text, not a number, so "2" must be parsed before multiplying it by a price; a value that
     * cannot be parsed surfaces only at that point.
     */
    @SerializedName("quantity")
    private String quantity;

    @SerializedName("status")
    private String status;

    /**
     * The price and sub total are stored side by side as sent; the code does not check that the
     * sub total equals the price times the quantity.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("sub_total_amount")
    private String subTotalAmount;

    /**
     * The businessman group has four values (price, percentage, sub total and total), each read
     * from its own prefixed key and none derived from another here.
     */
    @SerializedName("businessman_price")
    private String businessmanPrice;

    @SerializedName("businessman_pct")
    private String businessmanPct;

    @SerializedName("businessman_sub_total_amount")
    private String businessmanSubTotalAmount;

    @SerializedName("businessman_total_amount")
    private String businessmanTotalAmount;

    /**
     * The farmer group mirrors the businessman group's four keys, with the farmer_ prefix.
     */
    @SerializedName("farmer_price")
    private String farmerPrice;

    @SerializedName("farmer_pct")
    private String farmerPct;

    @SerializedName("farmer_sub_total_amount")
    private String farmerSubTotalAmount;

    @SerializedName("farmer_total_amount")
    private String farmerTotalAmount;

    /**
     * Like the other amounts, the discount and total are taken as sent, not computed from the
     * fields above.
     */
    @SerializedName("discount_amount")
    private String discountAmount;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Built by Gson from the nested product object; Java serialization of a Cart also needs
     * Product to be serializable.
     */
    @SerializedName("product")
    private Product product;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    /**
     * Returns the raw text, or null when the key was absent; parse it before doing any arithmetic.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubTotalAmount() {
        return subTotalAmount;
    }

    public void setSubTotalAmount(String subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public String getBusinessmanPrice() {
        return businessmanPrice;
    }

    public void setBusinessmanPrice(String businessmanPrice) {
        this.businessmanPrice = businessmanPrice;
    }

    public String getBusinessmanPct() {
        return businessmanPct;
    }

    public void setBusinessmanPct(String businessmanPct) {
        this.businessmanPct = businessmanPct;
    }

    public String getBusinessmanSubTotalAmount() {
        return businessmanSubTotalAmount;
    }

    public void setBusinessmanSubTotalAmount(String businessmanSubTotalAmount) {
        this.businessmanSubTotalAmount = businessmanSubTotalAmount;
    }

    public String getBusinessmanTotalAmount() {
        return businessmanTotalAmount;
    }

    public void setBusinessmanTotalAmount(String businessmanTotalAmount) {
        this.businessmanTotalAmount = businessmanTotalAmount;
    }

    public String getFarmerPrice() {
        return farmerPrice;
    }

    public void setFarmerPrice(String farmerPrice) {
        this.farmerPrice = farmerPrice;
    }

    public String getFarmerPct() {
        return farmerPct;
    }

    public void setFarmerPct(String farmerPct) {
        this.farmerPct = farmerPct;
    }

    public String getFarmerSubTotalAmount() {
        return farmerSubTotalAmount;
    }

    public void setFarmerSubTotalAmount(String farmerSubTotalAmount) {
        this.farmerSubTotalAmount = farmerSubTotalAmount;
    }

    public String getFarmerTotalAmount() {
        return farmerTotalAmount;
    }

    public void setFarmerTotalAmount(String farmerTotalAmount) {
        this.farmerTotalAmount = farmerTotalAmount;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Null when the reply had no product object, so check it before reading the product's details.
     */
    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

}
