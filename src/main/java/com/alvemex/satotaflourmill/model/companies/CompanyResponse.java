/*
 * Holds a company-list reply as Gson decodes it; the status, code and company list come from the
 * JSON keys in the annotations, and the accessors only read or store them.
 */
package com.alvemex.satotaflourmill.model.companies;

import com.alvemex.satotaflourmill.model.product.Company;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyResponse implements Serializable {

    /**
     * Java serialization identity; changing it makes instances serialized before the change
     * unreadable.
     */
    private final static long serialVersionUID = 1251746732245025158L;
    @SerializedName("code")
    private Integer code;
    @SerializedName("status")
    private Boolean status;
    @SerializedName("data")
    private List<Company> data = null;

    public Integer getCode() {
        return code;
    }

    public List<Company> getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(List<Company> data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
