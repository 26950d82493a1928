/*
 * Value object whose four fields are final and set only by the constructor, so a payload cannot
 * change once built; null arguments are stored as given.
 */
package com.ar.lornelin.arplayer.payloads;

/**
 * A product to look up: its identifier, brand, name and EAN.
 */
public class ProductPayload {

    private final String identifier;
    private final String brand;
    private final String name;
    private final String ean;

    /**
     * No argument is checked, and all four are Strings, so passing them out of the identifier,
     * brand, name, ean order still compiles.
     */
    public ProductPayload(String identifier, String brand, String name, String ean) {
        this.identifier = identifier;
        this.brand = brand;
        this.name = name;
        this.ean = ean;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getBrand() {
        return brand;
    }

    public String getName() {
        return name;
    }

    public String getEan() {
        return ean;
    }
}
