/*
 * Gson-mapped reply for the slider: code holds the server's status and data the slides, which
 * stays null when the JSON has no data key.
 */
package com.alvemex.satotaflourmill.model.slider;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SliderResponse implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<Slider> data = null;
    private final static long serialVersionUID = -5534263128189695849L;

    public Integer getCode() {
        return code;
    }

    public List<Slider> getData() {
        return data;
    }
}
