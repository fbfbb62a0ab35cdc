/*
 * Gson-mapped reply listing shipping areas: code carries the server's status and data the areas.
 * data starts null, so a reply without that key leaves getData() returning null.
 */
package com.alvemex.satotaflourmill.model.shippingArea;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ShippingAreaResponse implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<ShippingArea> data = null;
    private final static long serialVersionUID = 5413230879768326872L;

    public Integer getCode() {
        return code;
    }

    public List<ShippingArea> getData() {
        return data;
    }
}
