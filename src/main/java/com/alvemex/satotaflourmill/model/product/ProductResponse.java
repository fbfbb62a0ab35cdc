/*
 * Envelope for a product list. Gson fills status and code and decodes the data array into Product
 * objects, including their nested company, unit, brand and category.
 */
package com.alvemex.satotaflourmill.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductResponse implements Serializable {

    @SerializedName("status")
    private Boolean status;
    /**
     * Null, not empty, when no data key arrives. An empty JSON array yields an empty list, so
     * check for null before looping.
     */
    @SerializedName("data")
    private List<Product> data = null;
    @SerializedName("code")
    private Integer code;
    private final static long serialVersionUID = 3363894842193566953L;

    public Boolean getStatus() {
        return status;
    }

    public List<Product> getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setData(List<Product> data) {
        this.data = data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
