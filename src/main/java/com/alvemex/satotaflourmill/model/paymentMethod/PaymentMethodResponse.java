/*
 * Envelope for payment methods, carrying message, status, code and a data body.
 */
package com.alvemex.satotaflourmill.model.paymentMethod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentMethodResponse implements Serializable {

    @SerializedName("message")
    private String message;
    /**
     * Declared as Object, so Gson builds no PaymentMethod here: a JSON object arrives as a
     * string-keyed map. It must be converted, for example
     * gson.fromJson(gson.toJsonTree(getPaymentMethod()), PaymentMethod.class).
     */
    @SerializedName("data")
    private Object paymentMethod;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("code")
    private Integer code;

    public String getMessage() {
        return message;
    }

    public Object getPaymentMethod() {
        return paymentMethod;
    }

    public Boolean getStatus() {
        return status;
    }

    public Integer getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPaymentMethod(Object paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
