/*
 * Gson model for one company: its id, image text and category list. category stays null when the
 * JSON omits "category", so code iterating getCategory needs a null check.
 */
package com.alvemex.satotaflourmill.model.mainCompany;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A company of the tree. Serializable, since lists of these travel as "companyMainArrayList".
 */
public class Company implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("image")
    private String image;
    @SerializedName("category")
    private List<Category> category = null;
    private final static long serialVersionUID = 1822300601531483865L;

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public List<Category> getCategory() {
        return category;
    }
}
