/*
 * Serializable grouping of a category's id and name with its brands, plus an expanded flag that
 * starts false; the two-argument constructor leaves id null and the no-argument one leaves
 * everything but the flag null.
 */
package com.alvemex.satotaflourmill.model;

import com.alvemex.satotaflourmill.model.product.Brand;

import java.io.Serializable;
import java.util.List;

public class Category_Brand_Model implements Serializable {
    private Integer id;

    private String categoryName;

    /**
     * Java serialization of this object succeeds only if the list and each Brand in it are
     * serializable.
     */
    private List<Brand> brandModel;

    private Boolean shouldBeExpanded = false;

    public Category_Brand_Model() {
    }

    public Category_Brand_Model(Integer id, String categoryName, List<Brand> brandModel) {
        this.id = id;
        this.categoryName = categoryName;
        this.brandModel = brandModel;
    }

    public Category_Brand_Model(String categoryName, List<Brand> brandModel) {
        this.categoryName = categoryName;
        this.brandModel = brandModel;
    }

    public Boolean getShouldBeExpanded() {
        return this.shouldBeExpanded;
    }

    public String getCategoryName() {
        return this.categoryName;
    }

    public List<Brand> getBrandModel() {
        return this.brandModel;
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer val) {
        this.id = val;
    }

    public void setCategoryName(String val) {
        this.categoryName = val;
    }

    /**
     * The given list itself is kept, so later changes the caller makes to it show through
     * getBrandModel.
     */
    public void setBrandModel(List<Brand> val) {
        this.brandModel = val;
    }

    public void setShouldBeExpanded(Boolean val) {
        this.shouldBeExpanded = val;
    }
}
