/*
 * Converter that returns a GoalEntity's payload field; input of any other type fails at the cast.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.GoalEntity;
import com.valranix.appconnect.sdk.util.Converter;

final class PayloadConverter implements Converter {
    @Override
    public Object convert(Object from) {
        return ((GoalEntity) from).payload;
    }
}
