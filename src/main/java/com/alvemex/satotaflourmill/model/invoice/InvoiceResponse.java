/*
 * Holds the reply that wraps one invoice, as Gson decodes it: status flag, code, message and the
 * invoice object; absent keys leave fields null.
 */
package com.alvemex.satotaflourmill.model.invoice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvoiceResponse implements Serializable {

    private final static long serialVersionUID = 6197978805988534361L;
    @SerializedName("code")
    private Integer code;
    @SerializedName("status")
    private Boolean status;
    /**
     * Filled from the data key, not a key named invoice; renaming this field is harmless, but
     * changing the annotation value stops the invoice from decoding.
     */
    @SerializedName("data")
    private Invoice invoice;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
