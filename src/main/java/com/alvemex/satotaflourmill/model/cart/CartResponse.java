/*
 * Gson-mapped reply carrying cart entries: a status flag, a numeric code, a text message, an item
 * count and the list of Cart objects under data.
 */
package com.alvemex.satotaflourmill.model.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CartResponse implements Serializable {

    private final static long serialVersionUID = 8830775550448569918L;
    @SerializedName("status")
    private Boolean status;

    @SerializedName("code")
    private Integer code;


    @SerializedName("message")
    private String message;

    /**
     * Read as sent under total_item; nothing here ties it to the size of data, so the two can
     * differ.
     */
    @SerializedName("total_item")
    private Integer totalItem;

    /**
     * Null, not empty, when the reply has no data key, so check it before iterating.
     */
    @SerializedName("data")
    private List<Cart> data = null;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(Integer totalItem) {
        this.totalItem = totalItem;
    }

    public List<Cart> getData() {
        return data;
    }

    public void setData(List<Cart> data) {
        this.data = data;
    }
}
