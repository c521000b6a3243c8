/*
 * Builds customer profile attributes, storing email, names, gender, national id, phone and a
 * formatted date of birth under names from CustomerAttributeNames, which isKeyReserved treats as
 * reserved. It overrides both array puts so arrays are never stored. CustomerManager sends these
 * attributes with user update events.
 */
package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.core.customer.CustomerAttributeNames;
import com.valranix.appconnect.sdk.util.DateTimeUtil;

import java.util.Date;

public class CustomerAttributes extends ReservedKeyAttributeBuilder<CustomerAttributes>
{
    @NonNull
    public CustomerAttributes setEmail(@Nullable final String email) {

        // A null argument is stored as an entry with a null value rather than removing the name.
        putCustomAttribute(CustomerAttributeNames.EMAIL.getAttributeName(), email);
        return self();
    }

    @NonNull
    public CustomerAttributes setFirstName(@Nullable final String firstName) {

        putCustomAttribute(CustomerAttributeNames.FIRST_NAME.getAttributeName(), firstName);
        return self();
    }

    @NonNull
    public CustomerAttributes setGender(@Nullable final String gender) {

        putCustomAttribute(CustomerAttributeNames.GENDER.getAttributeName(), gender);
        return self();
    }

    @NonNull
    public CustomerAttributes setLastName(@Nullable final String lastName) {

        putCustomAttribute(CustomerAttributeNames.LAST_NAME.getAttributeName(), lastName);
        return self();
    }

    @NonNull
    public CustomerAttributes setNationalId(@Nullable final String nationalId) {

        putCustomAttribute(CustomerAttributeNames.NATIONAL_ID.getAttributeName(), nationalId);
        return self();
    }

    @NonNull
    public CustomerAttributes setPhoneNumber(@Nullable final String phoneNumber) {

        putCustomAttribute(CustomerAttributeNames.PHONE.getAttributeName(), phoneNumber);
        return self();
    }

    @NonNull
    public CustomerAttributes setDateOfBirth(@Nullable final Date dateOfBirth) {

        // The date is stored as the string from DateTimeUtil.formatDateOfBirth, not as a Date
        // object.
        final String formattedDateOfBirth = DateTimeUtil.formatDateOfBirth(dateOfBirth);

        putCustomAttribute(CustomerAttributeNames.DATE_OF_BIRTH.getAttributeName(), formattedDateOfBirth);

        return this;
    }

    /**
     * Drops the value and returns this, so chained calls keep working but nothing is added for the
     * name.
     */
    @Deprecated
    @NonNull
    @Override
    public CustomerAttributes put(@NonNull final String name, @Nullable final int[] value) {
        // int[] not supported for customer attributes
        return self();
    }

    /**
     * Like the int[] overload, the String[] value is discarded.
     */
    @Deprecated
    @NonNull
    @Override
    public CustomerAttributes put(@NonNull final String name, @Nullable final String[] value) {
        // String[] not supported for customer attributes
        return self();
    }

    @NonNull
    @Override
    public CustomerAttributes self()
    {
        return this;
    }

    @Override
    public boolean isKeyReserved(@NonNull final String key) {
        // Exact match against each CustomerAttributeNames value, scanned in order on every call.
        for (final CustomerAttributeNames attribute : CustomerAttributeNames.values()) {
            if (attribute.getAttributeName().equals(key)) {
                return true;
            }
        }
        return false;
    }
}
