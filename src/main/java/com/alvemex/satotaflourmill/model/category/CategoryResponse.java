/*
 * Holds a category-list reply as Gson decodes it, filling each field from the JSON key named in
 * its @SerializedName; the accessors only read or replace values.
 */
package com.alvemex.satotaflourmill.model.category;

import com.alvemex.satotaflourmill.model.product.Category;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CategoryResponse implements Serializable {

    private final static long serialVersionUID = -1675734737002338683L;
    @SerializedName("code")
    private Integer code;
    @SerializedName("status")
    private Boolean status;
    /**
     * The explicit null is kept when the reply lacks a data key, so callers must test for null
     * before iterating.
     */
    @SerializedName("data")
    private List<Category> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Category> getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Category> data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
