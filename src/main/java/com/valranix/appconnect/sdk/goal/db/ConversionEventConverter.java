/*
 * Converter that returns a GoalEntity's conversionEvent field; any input that is not a GoalEntity
 * fails with ClassCastException at the cast.
 */
package com.valranix.appconnect.sdk.goal.db;

import com.valranix.appconnect.sdk.db.GoalEntity;
import com.valranix.appconnect.sdk.util.Converter;

final class ConversionEventConverter implements Converter {
    @Override
    public Object convert(Object from) {
        return ((GoalEntity) from).conversionEvent;
    }
}
