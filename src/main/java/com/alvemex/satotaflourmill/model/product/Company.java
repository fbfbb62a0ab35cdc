/*
 * Describes a company as it appears nested inside a product record, decoded by Gson from JSON.
 * Several contact fields are typed Object, so their runtime type depends on the JSON. Two extra
 * fields carry no @SerializedName and start as FALSE and 0. Everything is exposed through getters
 * and setters with no validation.
 */
package com.alvemex.satotaflourmill.model.product;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Company implements Serializable {

    /**
     * web, mobile, facebook, email and address are typed Object, so Gson stores whatever JSON
     * value comes: null, a String, a Double for numbers or a map for objects. Test with instanceof
     * before use.
     */
    @SerializedName("web")
    private Object web;
    @SerializedName("status")
    private String status;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private Object mobile;
    @SerializedName("facebook")
    private Object facebook;
    @SerializedName("email")
    private Object email;
    @SerializedName("address")
    private Object address;
    @SerializedName("id")
    private Integer id;
    /**
     * Keeps earlier serialized instances readable. Being static, Gson skips it.
     */
    private final static long serialVersionUID = -9001767858346747732L;


    private Boolean shouldBeExpanded = Boolean.FALSE;
    /**
     * Boxed Integer, so setBackgroundColor(null) is accepted, and a later read that unboxes the
     * value throws NullPointerException.
     */
    private Integer backgroundColor = 0;

    public Object getWeb() {
        return web;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Object getMobile() {
        return mobile;
    }

    public Object getFacebook() {
        return facebook;
    }

    public Object getEmail() {
        return email;
    }

    public Object getAddress() {
        return address;
    }

    public Integer getId() {
        return id;
    }

    public Boolean getShouldBeExpanded() {
        return shouldBeExpanded;
    }

    public Integer getBackgroundColor() {
        return backgroundColor;
    }

    public void setWeb(Object web) {
        this.web = web;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(Object mobile) {
        this.mobile = mobile;
    }

    public void setFacebook(Object facebook) {
        this.facebook = facebook;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Takes a boxed Boolean, so null can be stored. A test such as if (getShouldBeExpanded())
     * would then throw NullPointerException.
     */
    public void setShouldBeExpanded(Boolean shouldBeExpanded) {
        this.shouldBeExpanded = shouldBeExpanded;
    }

    public void setBackgroundColor(Integer backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
