/*
 * Serializable link from a product id to its image strings; ProductFragment reads a list of these
 * from its arguments and hands it to ProductAdapter. The array is kept by reference, so edits to
 * it stay visible through getImageArray.
 */
package com.alvemex.satotaflourmill.model;

import java.io.Serializable;

public class ProductImageModel implements Serializable {
    public int productId;
    public String[] imageArray;


    public ProductImageModel() {
    }

    public ProductImageModel(int productId, String[] imageArray) {
        this.productId = productId;
        this.imageArray = imageArray;
    }

    public int getProductId() {
        return productId;
    }

    public String[] getImageArray() {
        return imageArray;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setImageArray(String[] imageArray) {
        this.imageArray = imageArray;
    }
}
