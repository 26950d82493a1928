package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.payloads.ProductPayload;

/**
 * Model that represents a scanned Product.
 */
public class ProductQuery extends ProductPayload {

    /**
     * Builder class for constructing new {@link ProductQuery} objects.
     *
     *
     * <p>
     *     It is possible to declare an EAN when creating the {@link ProductQuery} object.
     * </p>
     *
     */
    public static class Builder {
        /**
         * Identifier, brand and name are required by the constructor. The EAN is optional.
         */
        private String identifier;
        private String ean;
        private String brand;
        private String name;

        /**
         * @param identifier   A unique identifier for the product.
         * @param brand  the product's brand name
         * @param name the product's name
         */
        public Builder(String identifier, String brand, String name) {
            // No argument is checked, so nulls are passed through to the payload.
            this.identifier = identifier;
            this.brand = brand;
            this.name = name;
        }

        /**
         * @param productEAN  the product's European Article Number
         */
        public Builder setEan(String productEAN) {
            // If this is never called, the built query has a null EAN.
            this.ean = productEAN;
            return this;
        }

        /**
         * Returns a new {@link ProductQuery} built with the previously set parameters.
         */
        public ProductQuery build() {
            // Each call creates a new object from the current fields, so the builder can be
            // reused.
            return new ProductQuery(identifier, brand, name, ean);
        }
    }

    /**
     * Private, so instances come only from Builder.
     */
    private ProductQuery(String productIdentifier, String productBrand,
                           String productName, String productEan) {
        // Argument order follows the superclass constructor: identifier, brand, name, then EAN.
        super(productIdentifier, productBrand, productName, productEan);
    }

    /**
     * Gets the product's identifier.
     * @return an string with the identifier of the product.
     */
    @Override
    public String getIdentifier() {
        return super.getIdentifier();
    }

    /**
     * Gets the product's brand.
     * @return a string with the brand name.
     */
    @Override
    public String getBrand() {
        return super.getBrand();
    }

    /**
     * Gets the product's name.
     * @return a string with the product's name.
     */
    @Override
    public String getName() {
        return super.getName();
    }

    /**
     * Gets the product's EAN.
     * @return a string with the product's product EAN.
     */
    @Override
    public String getEan() {
        return super.getEan();
    }
}
