/*
 * Holds only the company list, which stays null if the JSON has no "company" key.
 */
package com.alvemex.satotaflourmill.model.mainCompany;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The company tree of api/company-category-brand-product: companies, each with its categories,
 * each with its brands.
 */
public class Data implements Serializable {

    @SerializedName("company")
    private List<Company> company = null;
    private final static long serialVersionUID = 4380160637107849369L;

    public List<Company> getCompany() {
        return company;
    }
}
