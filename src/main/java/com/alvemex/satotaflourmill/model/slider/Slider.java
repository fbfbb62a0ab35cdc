/*
 * Gson-mapped record holding one slide's image path; Java code only reads it, through getImage(),
 * after deserialization fills it.
 */
package com.alvemex.satotaflourmill.model.slider;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One slide of the home slider. image is a path relative to the site root.
 */
public class Slider implements Serializable {

    @SerializedName("image")
    private String image;
    private final static long serialVersionUID = 6759149796472040159L;

    public String getImage() {
        return image;
    }
}
