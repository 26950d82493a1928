/*
 * Read-only accessors for a product's identifier, name, brand, EAN and model number.
 */
package com.ar.lornelin.arplayer;

public interface Product {
    String getIdentifier();

    String getName();

    String getBrand();

    String getEan();

    String getModelNumber();
}
