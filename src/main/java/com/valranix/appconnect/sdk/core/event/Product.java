/*
 * Holds one product's details as a value with final fields. Moshi serializes it under the names in
 * its Json annotations, and the MapProperty annotations use the same names. Instances come from
 * Builder. newInstance takes the id, name, quantity, price and currency, and returns null when
 * CurrencyValidator rejects the currency. The optional description, brand, variant and category
 * are set by chained setters, and build copies every field into a new Product. The fields marked
 * RequiredField are exactly the ones newInstance takes.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.annotations.MapProperty;
import com.valranix.appconnect.sdk.network.NullSafe;
import com.valranix.appconnect.sdk.network.RequiredField;
import com.valranix.appconnect.sdk.util.CurrencyValidator;

import java.math.BigDecimal;

@NullSafe
public final class Product {

    @com.squareup.moshi.Json(name = "id")
    @RequiredField
    @MapProperty("id")
    private final String id;

    @com.squareup.moshi.Json(name = "name")
    @RequiredField
    @MapProperty("name")
    private final String name;

    /**
     * The JSON name "description" differs from the field name productDescription; renaming the
     * field keeps the wire name, but editing the annotation changes it.
     */
    @com.squareup.moshi.Json(name = "description")
    @MapProperty("description")
    private final String productDescription;

    @com.squareup.moshi.Json(name = "brand")
    @MapProperty("brand")
    private final String brand;

    /**
     * A primitive int, so a quantity is always present; zero or negative values are stored as
     * given.
     */
    @com.squareup.moshi.Json(name = "quantity")
    @RequiredField
    @MapProperty("quantity")
    private final int quantity;

    @com.squareup.moshi.Json(name = "price")
    @RequiredField
    @MapProperty("price")
    private final BigDecimal price;

    @com.squareup.moshi.Json(name = "variant")
    @MapProperty("variant")
    private final String variant;

    @com.squareup.moshi.Json(name = "category")
    @MapProperty("category")
    private final String category;

    @RequiredField
    @com.squareup.moshi.Json(name = "currency")
    @MapProperty("currency")
    private final String currency;

    /**
     * Reads the builder through its getters, so the Product is a snapshot: later setter calls on
     * the builder do not change a Product already built.
     */
    public Product(final Builder builder) {
        this.id = builder.getId();
        this.name = builder.getName();
        this.productDescription = builder.getProductDescription();
        this.brand = builder.getBrand();
        this.quantity = builder.getQuantity();
        this.price = builder.getPrice();
        this.variant = builder.getVariant();
        this.category = builder.getCategory();
        this.currency = builder.getCurrency();
    }

    /**
     * Required values are final and fixed when the builder is created; the four optional ones stay
     * null unless their setters are called.
     */
    public static final class Builder {

        private final String id;

        private final String name;

        private final int quantity;

        private final BigDecimal price;

        private String productDescription;

        private String brand;

        private String variant;

        private String category;

        private final String currency;


        /**
         * Private, so newInstance, with its currency check, is the only way to obtain a builder.
         */
        private Builder(
            final String id,
            final String name,
            final int quantity,
            final BigDecimal price,
            final String currency
        ) {
            this.id = id;
            this.name = name;
            this.quantity = quantity;
            this.price = price;
            this.currency = currency;
        }

        @Nullable
        public static Builder newInstance(
            final String id,
            final String name,
            final int quantity,
            final BigDecimal price,
            final String currency
        ) {
            // A new validator is made for each call; an invalid currency returns null instead of
            // throwing, so callers must check the result before chaining setters.
            if (!new CurrencyValidator().validateCurrency(currency)) {
                return null;
            }
            return new Builder(id, name, quantity, price, currency);
        }

        public final String getBrand() {
            return brand;
        }

        public Builder setBrand(final String brand) {
            this.brand = brand;
            return this;
        }

        public final String getCategory() {
            return category;
        }

        public Builder setCategory(final String category) {
            this.category = category;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new Product from the builder's current
         * values.
         */
        public Product build() {
            return new Product(this);
        }

        public final String getCurrency() {
            return currency;
        }

        public final String getId() {
            return id;
        }

        public final String getName() {
            return name;
        }

        public final BigDecimal getPrice() {
            return price;
        }

        public final String getProductDescription() {
            return productDescription;
        }

        public Builder setProductDescription(final String productDescription) {
            this.productDescription = productDescription;
            return this;
        }

        public final int getQuantity() {
            return quantity;
        }

        public final String getVariant() {
            return variant;
        }

        public Builder setVariant(final String variant) {
            this.variant = variant;
            return this;
        }

    }

}
