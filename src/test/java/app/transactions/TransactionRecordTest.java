/*
 * Checks TransactionUtils.createTransactionRecord: for each ItemType it builds a
 * TransactionCommonResponse that copies the shared fields from the typed response and keeps that
 * response object itself, while the other type's field stays null. The responses are parsed from
 * JSON with Gson, and NONE with a null response must give no record.
 */
package app.transactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;

import com.dratelix.data.model.FuelTransactionResponse;
import com.dratelix.data.model.MarketTransactionResponse;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The record that the payment screens open from a last-transaction answer: each payment type
 * keeps its own response and the common fields it has; a type with no response gives no record.
 */
public class TransactionRecordTest {
    /**
     * One Gson instance parses both responses.
     */
    private final Gson gson = new Gson();

    @Test
    public void eachPaymentTypeKeepsItsOwnResponse() {
        FuelTransactionResponse fuel = gson.fromJson("{\"id\":2001,\"trx\":\"F2001\",\"plate\":\"34ABC123\",\"station\":\"Cankaya\","
                + "\"amount\":1245.0,\"expiresIn\":300,\"updateDate\":\"2025-01-01T10:00:00\"}", FuelTransactionResponse.class);
        // Fuel copies trx, amount, station, plate and expiresIn, and keeps the same fuel object,
        // as assertSame shows.
        TransactionCommonResponse record = TransactionUtils.createTransactionRecord(ItemType.Fuel, fuel);
        assertEquals("F2001", record.trx);
        assertEquals(Double.valueOf(1245.0), record.amount);
        assertEquals("Cankaya", record.station);
        assertEquals("34ABC123", record.plate);
        assertEquals(Integer.valueOf(300), record.expiresIn);
        assertSame(fuel, record.fuelTransactionResponse);
        assertNull(record.marketTransactionResponse);

        MarketTransactionResponse market = gson.fromJson("{\"trx\":\"M1\",\"amount\":85.5}", MarketTransactionResponse.class);
        // The market JSON has only trx and amount; the record keeps the same market object and has
        // a null fuel response.
        record = TransactionUtils.createTransactionRecord(ItemType.Market, market);
        assertEquals("M1", record.trx);
        assertSame(market, record.marketTransactionResponse);
        assertNull(record.fuelTransactionResponse);

        // NONE with a null response returns null rather than an empty record.
        assertNull(TransactionUtils.createTransactionRecord(ItemType.NONE, null));
    }
}
