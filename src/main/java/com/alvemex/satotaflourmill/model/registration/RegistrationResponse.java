/*
 * Gson model with just code and message, and no data field is read. Both are boxed, so either is
 * null when the server leaves it out.
 */
package com.alvemex.satotaflourmill.model.registration;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of api/register, the forgot-password OTP request and the password reset: a code and a
 * message to show.
 */
public class RegistrationResponse implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    private final static long serialVersionUID = 4367919846559656944L;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
