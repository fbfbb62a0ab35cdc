/*
 * Mutable holder for a button's expanded flag and background colour, starting as not expanded and
 * colour 0; the fields are boxed, so a setter can store null, which the getters then return.
 */
package com.alvemex.satotaflourmill.model;

public class ButtonModel {
    private Boolean shouldBeExpanded = false;

    private Integer backgroundColor = 0;

    public ButtonModel() {

    }

    public Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public Boolean getShouldBeExpanded() {
        return this.shouldBeExpanded;
    }

    public void setBackgroundColor(Integer val) {
        this.backgroundColor = val;
    }

    public void setShouldBeExpanded(Boolean val) {
        this.shouldBeExpanded = val;
    }
}
