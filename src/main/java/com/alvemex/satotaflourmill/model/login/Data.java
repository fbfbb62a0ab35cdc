/*
 * Holds one user record that Gson builds from JSON, with each snake_case key mapped to its
 * camelCase field through @SerializedName. Every field is read and written through plain getters
 * and setters that do no checks, so whatever the JSON held, including null, comes back unchanged.
 * Because the class is Serializable, a whole instance can also go through Java serialization.
 */
package com.alvemex.satotaflourmill.model.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable
{

    @SerializedName("name")
    private String name;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("email")
    private String email;
    @SerializedName("role_id")
    private String roleId;
    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: null stays null, a string
     * becomes a String, a number becomes a Double and an object becomes a map. Check the type with
     * instanceof before casting.
     */
    @SerializedName("email_verified_at")
    private Object emailVerifiedAt;
    /**
     * The amount is kept as text, so arithmetic needs parsing first. For example, new
     * BigDecimal(getAmount()) throws on null or on non-numeric text.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("address")
    private String address;
    @SerializedName("api_token")
    private String apiToken;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * A boxed Integer, so a missing or null id key leaves null rather than 0. Unboxing it without
     * a null check throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    /**
     * Kept as a String, so callers compare text. Gson's string adapter also accepts a JSON number
     * or boolean here, reading 1 as "1" and true as "true".
     */
    @SerializedName("is_verified")
    private String isVerified;
    /**
     * A fixed version id for Java serialization: changing it makes earlier serialized instances
     * fail to deserialize. Being static, Gson leaves it out of JSON.
     */
    private final static long serialVersionUID = -787782459829429855L;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getRoleId() {
        return roleId;
    }

    public Object getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    public String getAmount() {
        return amount;
    }

    public String getAddress() {
        return address;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Integer getId() {
        return id;
    }

    public String getIsVerified() {
        return isVerified;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setEmailVerifiedAt(Object emailVerifiedAt) {
        this.emailVerifiedAt = emailVerifiedAt;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }
}
