/*
 * Holds three payment option entries under upper-case JSON keys, each mapped by Gson onto a String
 * field with a plain getter and setter.
 */
package com.alvemex.satotaflourmill.model.paymentMethod;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, Java serialization derives one from the class shape, so any
 * member change alters it.
 */
public class PaymentMethod implements Serializable {

    @SerializedName("NAGAD")
    private String nagad;
    @SerializedName("COD")
    private String cod;
    @SerializedName("BKASH")
    private String bkash;

    public String getNagad() {
        return nagad;
    }

    public String getCod() {
        return cod;
    }

    public String getBkash() {
        return bkash;
    }

    public void setNagad(String nagad) {
        this.nagad = nagad;
    }

    public void setCod(String cod) {
        this.cod = cod;
    }

    public void setBkash(String bkash) {
        this.bkash = bkash;
    }
}
