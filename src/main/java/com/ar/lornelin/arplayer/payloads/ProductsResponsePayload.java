/*
 * Gson fills the list from the response's "products" array; when that key is absent, the getter
 * returns null rather than an empty list.
 */
package com.ar.lornelin.arplayer.payloads;

import com.ar.lornelin.arplayer.model.ProductDataModel;

import java.util.List;

/**
 * The products that match a product query.
 */
public class ProductsResponsePayload {

    private List<ProductDataModel> products;

    public List<ProductDataModel> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDataModel> products) {
        this.products = products;
    }
}
