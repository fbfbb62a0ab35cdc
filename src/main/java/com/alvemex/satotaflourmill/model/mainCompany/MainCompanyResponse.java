/*
 * Wraps a company response: Gson maps the status flag, the body and the numeric code from JSON,
 * and the getters return them unchanged.
 */
package com.alvemex.satotaflourmill.model.mainCompany;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainCompanyResponse implements Serializable {


    @SerializedName("status")
    private Boolean status;
    /**
     * Data here resolves to the Data type of this same package, not the login Data, because no
     * import names another.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("code")
    private Integer code;
    private final static long serialVersionUID = 38021669915707293L;

    public Boolean getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public Integer getCode() {
        return code;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
