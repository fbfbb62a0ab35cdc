package com.alvemex.satotaflourmill.model.userInfo;

import com.alvemex.satotaflourmill.model.login.Data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of api/myaccount. data is the same user record that login returns.
 */
public class UserInfoResponse implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;
    private final static long serialVersionUID = -6266592967860792585L;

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
