/*
 * Gson model of a category reduced to its name. Gson ignores any other JSON keys of the object.
 */
package com.alvemex.satotaflourmill.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Category implements Serializable {

    @SerializedName("name")
    private String name;
    private final static long serialVersionUID = -6264585714337992937L;

    public String getName() {
        return name;
    }
}
