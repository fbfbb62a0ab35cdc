/*
 * Gson model of one offer with product id, title, description and image text, read only through
 * getters. Because productId is boxed, matching it against a product id needs equals. == on two
 * Integer objects compares references outside the small cached range.
 */
package com.alvemex.satotaflourmill.model.offers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One special offer. productId is an Integer, compared with Product.getId().
 */
public class Offers implements Serializable {

    @SerializedName("product_id")
    private Integer productId;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("image")
    private String image;
    private final static long serialVersionUID = -1794634934431584902L;

    public Integer getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
