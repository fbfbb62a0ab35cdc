/*
 * Gson model of a sales centre, read only through getters. Company, branch name, address, mobile
 * and image are all kept as text, with the JSON key branch_name mapped to branchName.
 */
package com.alvemex.satotaflourmill.model.salesCentre;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sales centre. Serializable, since the list is passed as the "salesCentreList" extra.
 * Company is the company's name as text.
 */
public class SalesCentre implements Serializable {

    @SerializedName("company")
    private String company;
    @SerializedName("branch_name")
    private String branchName;
    @SerializedName("address")
    private String address;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("image")
    private String image;
    private final static long serialVersionUID = 5616232709298516432L;

    public String getCompany() {
        return company;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Kept as a String, so leading zeros or a plus sign in the number are not lost.
     */
    public String getMobile() {
        return mobile;
    }

    public String getImage() {
        return image;
    }
}
