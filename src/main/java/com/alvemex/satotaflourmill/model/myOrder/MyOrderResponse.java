/*
 * Envelope for an order list. Gson fills message, status and code, and decodes the data array into
 * a List of Invoice objects, which callers read through the getters.
 */
package com.alvemex.satotaflourmill.model.myOrder;

import com.alvemex.satotaflourmill.model.invoice.Invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyOrderResponse implements Serializable {

    @SerializedName("message")
    private String message;
    @SerializedName("status")
    private Boolean status;
    /**
     * Stays null when the data key is absent or null, so check for null before iterating. An empty
     * JSON array gives an empty list instead.
     */
    @SerializedName("data")
    private List<Invoice> data = null;
    @SerializedName("code")
    private Integer code;
    private final static long serialVersionUID = -3508016985203262718L;

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public List<Invoice> getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setData(List<Invoice> data) {
        this.data = data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
