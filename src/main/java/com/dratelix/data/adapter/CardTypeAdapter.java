/*
 * Converts CardType constants to and from a string: the reading method maps the string obtained
 * from the reader back to a constant, falling back to CardType.none, and the writing method hands
 * the constant's getValue() to the writer.
 */
package com.dratelix.data.adapter;

import mc.TypeAdapter;
import com.dratelix.data.model.CardType;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import mc.a_2;
import mc.b_2;

public final class CardTypeAdapter extends TypeAdapter {

    // Matches the read string against each type's value; a missing reader or an unknown value gives none.
    @Override
    public final Object b(a_2 jsonReader) throws IOException {
        CardType cardType;
        if (jsonReader != null) {
            String value = jsonReader.u0();
            CardType[] types = CardType.values();
            int i = 0;
            int length = types.length;
            // Scans the constants in declaration order, and the first one whose value equals the
            // string wins, so a value shared by two constants maps to the earlier one.
            while (true) {
                if (i >= length) {
                    cardType = null;
                    break;
                }
                cardType = types[i];
                if (Intrinsics.areEqual(cardType.getValue(), value)) {
                    break;
                }
                i++;
            }
            if (cardType == null) {
                cardType = CardType.none;
            }
            if (cardType != null) {
                return cardType;
            }
        }
        cardType = CardType.none;
        return cardType;
    }

    @Override
    public final void c(b_2 out, Object o) throws IOException {
        // A null value gets a separate call on the writer instead of reaching getValue(), and when
        // the writer itself is null nothing happens.
        CardType value = (CardType) o;
        if (value == null) {
            if (out != null) {
                out.T();
                return;
            }
            return;
        }
        if (out != null) {
            out.m0(value.getValue());
        }
    }
}
