/*
 * Gson model for a brand inside a category. It holds id and name from JSON, plus two mutable view
 * fields that the screen sets through the setters.
 */
package com.alvemex.satotaflourmill.model.mainCompany;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A brand (sub-category) of the tree. The last two fields are screen state, not JSON: the
 * selection flag and colour, as in product.Company.
 */
public class Brand implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    private final static long serialVersionUID = 6925335922719064367L;


    private Boolean shouldBeExpanded = Boolean.FALSE;
    private Integer backgroundColor = 0;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setShouldBeExpanded(Boolean shouldBeExpanded) {
        this.shouldBeExpanded = shouldBeExpanded;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
