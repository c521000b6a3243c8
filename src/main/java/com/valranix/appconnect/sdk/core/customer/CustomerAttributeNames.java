/*
 * Pairs each customer attribute the SDK names itself with the camel-case key it is stored under,
 * read through getAttributeName; FIRST_NAME maps to firstName, for example.
 */
package com.valranix.appconnect.sdk.core.customer;

/**
 * The customer attributes the SDK names itself; reserved in CustomerAttributes.
 */
public enum CustomerAttributeNames {
    EMAIL("email"),
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    GENDER("gender"),
    NATIONAL_ID("nationalId"),
    PHONE("phone"),
    DATE_OF_BIRTH("dateOfBirth");

    private final String attributeName;

    CustomerAttributeNames(final String attributeName) {
        this.attributeName = attributeName;
    }

    public String getAttributeName() {
        return attributeName;
    }
}
