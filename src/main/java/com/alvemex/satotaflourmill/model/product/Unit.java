/*
 * Gson model of a unit holding only its name, which is null when the JSON lacks it.
 */
package com.alvemex.satotaflourmill.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Unit implements Serializable {

    @SerializedName("name")
    private String name;
    private final static long serialVersionUID = -2520185038548120015L;

    public String getName() {
        return name;
    }
}
