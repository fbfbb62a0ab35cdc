/*
 * Models one product record decoded by Gson, nesting Unit, Brand, Category and Company objects
 * next to their raw id fields. Price, percentages and weight are kept as text, while stock,
 * saleable quantity and company id are primitive ints. Each field has a getter and setter with no
 * validation. The nested objects and their ids are set independently, and nothing keeps them in
 * agreement.
 */
package com.alvemex.satotaflourmill.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Product implements Serializable {

    /**
     * unit_id and unit arrive as separate keys. setUnitId leaves unit untouched, so a changed id
     * can disagree with the nested object, and the same holds for category and brand.
     */
    @SerializedName("unit_id")
    private String unitId;
    @SerializedName("unit")
    private Unit unit;
    @SerializedName("sku")
    private String sku;
    /**
     * The boxed id is null when absent, unlike the primitive companyId, which reads 0 when absent.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Percentages are kept as Strings. Gson also accepts a JSON number here and turns 5 into "5",
     * so values must be parsed before any arithmetic.
     */
    @SerializedName("farmer_pct")
    private String farmerPct;
    @SerializedName("weight_quantity_per_unit")
    private String weightQuantityPerUnit;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("businessman_pct")
    private String businessmanPct;
    /**
     * Primitive int: a missing stock_quantity key leaves 0, which cannot be told apart from a real
     * zero. A fractional JSON number such as 2.5 makes Gson throw JsonSyntaxException.
     */
    @SerializedName("stock_quantity")
    private int stockQuantity;
    @SerializedName("status")
    private String status;
    @SerializedName("descriptions")
    private String descriptions;
    /**
     * Follows the same int rules as stock_quantity. Nothing in this class ties the saleable
     * quantity to the stock value, so the two are independent.
     */
    @SerializedName("saleable_quantity")
    private int saleableQuantity;
    @SerializedName("brand")
    private Brand brand;
    /**
     * Object-typed, so a JSON array arrives as a List of generic values with numbers as Double;
     * for example, [3, 7] reads as 3.0 and 7.0.
     */
    @SerializedName("restricted_area_ids")
    private Object restrictedAreaIds;
    /**
     * The price is text, so totals need parsing first. For example, two units of "120" come to 240
     * only after Double.parseDouble("120") * 2.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("featured")
    private String featured;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * sold_out and featured are Strings, so any flag check compares text rather than a boolean.
     */
    @SerializedName("sold_out")
    private String soldOut;
    /**
     * The initializer gives null, which stays when the images key is absent. A JSON array of URLs
     * or names arrives as a List of String.
     */
    @SerializedName("images")
    private Object images = null;
    @SerializedName("category")
    private Category category;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("brand_id")
    private String brandId;
    @SerializedName("name")
    private String name;
    /**
     * companyId and the nested company come from separate keys, and setCompanyId leaves company
     * untouched, so the two can disagree.
     */
    @SerializedName("company_id")
    private int companyId;
    @SerializedName("company")
    private Company company;
    /**
     * Changing this breaks reading of earlier serialized products. It is static, so Gson skips it.
     */
    private final static long serialVersionUID = 6568875678741209826L;

    public String getUnitId() {
        return unitId;
    }

    public Unit getUnit() {
        return unit;
    }

    public String getSku() {
        return sku;
    }

    public Integer getId() {
        return id;
    }

    public String getFarmerPct() {
        return farmerPct;
    }

    public String getWeightQuantityPerUnit() {
        return weightQuantityPerUnit;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBusinessmanPct() {
        return businessmanPct;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public String getStatus() {
        return status;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public int getSaleableQuantity() {
        return saleableQuantity;
    }

    public Brand getBrand() {
        return brand;
    }

    public Object getRestrictedAreaIds() {
        return restrictedAreaIds;
    }

    public String getPrice() {
        return price;
    }

    public String getFeatured() {
        return featured;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public Object getImages() {
        return images;
    }

    public Category getCategory() {
        return category;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getName() {
        return name;
    }

    public int getCompanyId() {
        return companyId;
    }

    public Company getCompany() {
        return company;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setFarmerPct(String farmerPct) {
        this.farmerPct = farmerPct;
    }

    public void setWeightQuantityPerUnit(String weightQuantityPerUnit) {
        this.weightQuantityPerUnit = weightQuantityPerUnit;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setBusinessmanPct(String businessmanPct) {
        this.businessmanPct = businessmanPct;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public void setSaleableQuantity(int saleableQuantity) {
        this.saleableQuantity = saleableQuantity;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public void setRestrictedAreaIds(Object restrictedAreaIds) {
        this.restrictedAreaIds = restrictedAreaIds;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setFeatured(String featured) {
        this.featured = featured;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setSoldOut(String soldOut) {
        this.soldOut = soldOut;
    }

    public void setImages(Object images) {
        this.images = images;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompany(Company company) {
        this.company = company;
    }
}
