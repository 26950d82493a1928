/*
 * Read-only product record that Gson fills from the product API's JSON and exposes through the
 * Product interface. It has no setters and no constructor arguments, so values come only from
 * deserialization, and a key missing from the response leaves its getter returning null.
 */
package com.ar.lornelin.arplayer.model;

import com.ar.lornelin.arplayer.Product;
import com.google.gson.annotations.SerializedName;

/**
 * A product as the product API returns it.
 */
public class ProductDataModel implements Product {

    private String identifier;
    private String name;
    private String brand;
    private String ean;
    /**
     * Gson reads this field from the "model_number" key; the other fields use their own names as
     * keys.
     */
    @SerializedName("model_number")
    private String modelNumber;

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    @Override
    public String getEan() {
        return ean;
    }

    @Override
    public String getModelNumber() {
        return modelNumber;
    }
}
