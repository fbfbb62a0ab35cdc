/*
 * Gson model of the login answer with code, message and data. Data resolves from this package, so
 * it is the login model's Data, not the company tree's Data.
 */
package com.alvemex.satotaflourmill.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of api/login. Code 1 carries the user in data; any other code carries only a message.
 */
public class LoginResponse implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;
    private final static long serialVersionUID = -1996463275007660829L;

    /**
     * A missing code yields null, and unboxing it, as in a code == 1 check, throws
     * NullPointerException.
     */
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
