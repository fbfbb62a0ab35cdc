/*
 * Envelope for offers: status, code and message are scalars, and Gson decodes the data array into
 * a List of Offers.
 */
package com.alvemex.satotaflourmill.model.offers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OffersResponse implements Serializable {

    @SerializedName("status")
    private Boolean status;
    /**
     * Null, not an empty list, when the response has no data key. The boxed status and code are
     * likewise null when their keys are absent.
     */
    @SerializedName("data")
    private List<Offers> data = null;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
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
