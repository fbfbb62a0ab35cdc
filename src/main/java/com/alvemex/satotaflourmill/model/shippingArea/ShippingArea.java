/*
 * Gson-mapped shipping area record with an id and a display name; it has only getters, so its
 * values come from JSON or Java deserialization.
 */
package com.alvemex.satotaflourmill.model.shippingArea;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, since an Invoice carries its area.
 */
public class ShippingArea implements Serializable {

    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    private final static long serialVersionUID = 7110558152803449726L;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
