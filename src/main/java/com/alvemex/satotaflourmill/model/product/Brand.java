/*
 * Gson model holding a single name field read from the JSON key "name"; nothing else is mapped.
 */
package com.alvemex.satotaflourmill.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Brand implements Serializable {

    @SerializedName("name")
    private String name;
    private final static long serialVersionUID = 3167656234026139383L;

    public String getName() {
        return name;
    }
}
