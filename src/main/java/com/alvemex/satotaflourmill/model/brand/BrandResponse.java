/*
 * Gson-mapped wrapper for a brand list reply, holding the JSON status flag, the numeric code and
 * the data list of Brand objects.
 */
package com.alvemex.satotaflourmill.model.brand;

import com.alvemex.satotaflourmill.model.product.Brand;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BrandResponse implements Serializable {

    /**
     * Kept fixed so Java-serialized copies stay readable while the field layout is compatible;
     * changing it makes older serialized forms fail to load.
     */
    private final static long serialVersionUID = 7302904761740658080L;
    @SerializedName("status")
    private Boolean status;

    @SerializedName("code")
    private Integer code;

    /**
     * Stays null when the reply carries no data key.
     */
    @SerializedName("data")
    private List<Brand> data = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public List<Brand> getData() {
        return data;
    }

    public void setData(List<Brand> data) {
        this.data = data;
    }

}
