/*
 * Gson model for one category: id, name, image text and the brands beneath it. brand starts null
 * and stays null when the JSON has no "brand" key, so callers of getBrand see null rather than an
 * empty list.
 */
package com.alvemex.satotaflourmill.model.mainCompany;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the tree. Serializable, since a company's list travels as "company_category".
 */
public class Category implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("brand")
    private List<Brand> brand = null;
    private final static long serialVersionUID = 8112373857313460581L;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public List<Brand> getBrand() {
        return brand;
    }
}
