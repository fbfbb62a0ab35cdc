/*
 * Gson wrapper of the sales-centre answer: a boxed code and the list of centres. data is left null
 * when the JSON has no "data" key.
 */
package com.alvemex.satotaflourmill.model.salesCentre;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SalesCentreResponse implements Serializable {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<SalesCentre> data = null;
    private final static long serialVersionUID = 8460915058745728614L;

    public Integer getCode() {
        return code;
    }

    public List<SalesCentre> getData() {
        return data;
    }
}
