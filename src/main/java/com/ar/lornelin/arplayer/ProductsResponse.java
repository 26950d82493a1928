package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.model.ProductDataModel;
import com.ar.lornelin.arplayer.payloads.ProductsResponsePayload;

import java.util.List;

/**
 * Model that holds the products matching a query.
 */
public class ProductsResponse extends ProductsResponsePayload {

    /**
     * Constructs an {@link ProductsResponse} with the specified matching products in a list.
     * @param products   List of products.
     */
    public ProductsResponse(List<ProductDataModel> products) {
        // Stores the given list through the payload's setter.
        super.setProducts(products);
    }
}
