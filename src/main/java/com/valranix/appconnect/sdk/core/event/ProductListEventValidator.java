/*
 * Checks the "products" attribute for events of one configured type. An event with no attribute
 * map or no products entry passes. Otherwise the value must be a non-empty List whose elements are
 * all non-null Product instances, and each failure returns invalid with a message naming the
 * reason.
 */
package com.valranix.appconnect.sdk.core.event;

import com.valranix.appconnect.sdk.core.event.validationrules.EventValidator;
import com.valranix.appconnect.sdk.core.event.validationrules.ValidatorResult;
import com.valranix.appconnect.sdk.util.CollectionUtil;

import java.util.List;
import java.util.Map;

final class ProductListEventValidator implements EventValidator {

    private final String eventName;

    public ProductListEventValidator(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public ValidatorResult isValid(Event event) {

        final Map<String, Object> attributes = event.getAttributes();

        if (attributes == null) {
            return ValidatorResult.valid();
        }

        final Object productList = attributes.get("products");

        if (productList == null) {
            return ValidatorResult.valid();
        }

        if (!(productList instanceof List)) {
            return ValidatorResult.invalid("Product list is not valid");
        }

        // The cast is unchecked; elements are only read as Object and tested below.
        final List<Object> products = (List<Object>) productList;

        if (products.size() < 1) {
            return ValidatorResult.invalid("Product list is not valid - List size is not enough");
        }

        // The null check runs before the type loop so that a null element gets its own message,
        // even though null would also fail the instanceof test.
        if (!CollectionUtil.areAllItemsNotNull(products)) {
            return ValidatorResult.invalid("Product list is not valid - At least one of product is null");
        }

        for (Object element : products) {
            if (!(element instanceof Product)) {
                return ValidatorResult.invalid("Product list is not valid - At least one of product is not a Product instance");
            }
        }

        return ValidatorResult.valid();
    }

    @Override
    public boolean isSuitableForValidation(String type) {
        return eventName.equals(type);
    }
}
