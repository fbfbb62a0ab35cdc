package com.alvemex.satotaflourmill.model.offers;

import j.c.b.b0.b;

import java.io.Serializable;
import java.util.List;

public class OffersResponse implements Serializable {

    /**
     * Status and code are boxed. Unboxing either one while null throws NullPointerException.
     */
    @b("status")
    private Boolean status;
    /**
     * Starts as null rather than an empty list, so getData can return null. Guard before
     * iterating.
     */
    @b("data")
    private List<Offers> data = null;
    @b("code")
    private Integer code;
    @b("message")
    private String message;
    private final static long serialVersionUID = 2123928019513093797L;

    public Boolean getStatus() {
        return status;
    }

    public List<Offers> getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setData(List<Offers> data) {
        this.data = data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
