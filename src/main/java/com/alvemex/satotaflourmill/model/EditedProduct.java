/*
 * Mutable pair of a product id and a quantity, both kept as text, so callers must parse the
 * quantity before doing arithmetic with it.
 */
package com.alvemex.satotaflourmill.model;

public class EditedProduct {

    public String productId;
    public String quantity;

    public EditedProduct(String productId, String quantity) {
        this.productId = productId;
        this.quantity = quantity;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getProductId() {
        return productId;
    }

    public String getQuantity() {
        return quantity;
    }
}
