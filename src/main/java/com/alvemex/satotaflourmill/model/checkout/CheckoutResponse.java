/*
 * Holds a checkout reply as Gson decodes it: status flag, code, invoice number and message, each
 * read from its @SerializedName key and left null when that key is absent.
 */
package com.alvemex.satotaflourmill.model.checkout;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckoutResponse implements Serializable {

    private final static long serialVersionUID = 6152662055958569134L;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("code")
    private Integer code;
    /**
     * Maps the snake_case key invoice_no; the Java field name can change freely, but editing this
     * annotation value breaks decoding.
     */
    @SerializedName("invoice_no")
    private String invoiceNo;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getInvoiceNo() {
        return invoiceNo;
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

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
