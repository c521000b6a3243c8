/*
 * Serializable record that groups a transaction's common fields with six kind-specific nested
 * responses, any of which may be null. The mask-driven constructor nulls chosen arguments, and the
 * no-arg form nulls every field. Six fields stay writable after construction: plate, amount,
 * originAmount, station, type and expiresIn. The rest are final. equals, hashCode and toString all
 * walk the same sixteen fields in declaration order, so any new field must be added to all three
 * to keep equal objects hashing alike.
 */
package app.transaction;

import android.support.v4.media.a_2;

import com.dratelix.data.model.TaldeTecTransactionResponse;
import com.dratelix.data.model.FuelTransactionResponse;
import com.dratelix.data.model.MarketTransactionResponse;
import com.dratelix.data.model.PackageTransactionResponse;
import com.dratelix.data.model.PointTransactionResponse;
import com.dratelix.data.model.ProductTransactionResponse;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

/**
 * Writing an instance with Java serialization also needs each non-null nested response to be
 * Serializable; otherwise a NotSerializableException is thrown.
 */
public final class TransactionCommonResponse implements Serializable {

    public final Integer id;

    /**
     * This field is not final, so changing it after construction changes equals and hashCode. An
     * instance used as a hash key must not have it changed while stored.
     */
    public String plate;

    public final String trx;

    public final String taniTrx;

    public Double amount;

    public Double originAmount;

    public String station;

    /**
     * No constructor sets this field. It stays null until assigned directly, and it takes part in
     * equals and hashCode.
     */
    public ItemType type;

    public final String updateDate;

    /**
     * This field is also writable, and like plate, changing it alters hashCode.
     */
    public Integer expiresIn;

    public final FuelTransactionResponse fuelTransactionResponse;

    public final MarketTransactionResponse marketTransactionResponse;

    public final PointTransactionResponse pointTransactionResponse;

    public final ProductTransactionResponse productTransactionResponse;

    public final PackageTransactionResponse packageTransactionResponse;

    public final TaldeTecTransactionResponse taldeTecTransactionResponse;

    public TransactionCommonResponse() {
        // 65535 is 0xFFFF, which sets all sixteen mask bits, so every field ends up null. The null
        // arguments only fill the parameter positions.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
    }

    // Each bit of defaultMask replaces the matching argument with null; bit 0x80 (type) is unused
    public TransactionCommonResponse(Integer id, String plate, String trx, String taniTrx, Double amount, Double originAmount, String station, String updateDate, Integer expiresIn, FuelTransactionResponse fuelTransactionResponse, MarketTransactionResponse marketTransactionResponse, PointTransactionResponse pointTransactionResponse, ProductTransactionResponse productTransactionResponse, PackageTransactionResponse packageTransactionResponse, TaldeTecTransactionResponse taldeTecTransactionResponse, int defaultMask) {
        // Example: defaultMask 3 sets bits 1 and 2, so id and plate become null whatever was
        // passed, while trx onward keep their arguments. defaultMask 0 keeps every argument.
        this.id = (defaultMask & 1) != 0 ? null : id;
        this.plate = (defaultMask & 2) != 0 ? null : plate;
        this.trx = (defaultMask & 4) != 0 ? null : trx;
        this.taniTrx = (defaultMask & 8) != 0 ? null : taniTrx;
        this.amount = (defaultMask & 16) != 0 ? null : amount;
        this.originAmount = (defaultMask & 32) != 0 ? null : originAmount;
        this.station = (defaultMask & 64) != 0 ? null : station;
        // There is no type parameter, so type is null here for any defaultMask.
        this.type = null;
        // updateDate is the eighth parameter but uses bit 256, the ninth bit. The bits follow
        // field order, where type sits eighth, so each later parameter is likewise shifted one bit
        // up.
        this.updateDate = (defaultMask & 256) != 0 ? null : updateDate;
        this.expiresIn = (defaultMask & 512) != 0 ? null : expiresIn;
        this.fuelTransactionResponse = (defaultMask & 1024) != 0 ? null : fuelTransactionResponse;
        this.marketTransactionResponse = (defaultMask & 2048) != 0 ? null : marketTransactionResponse;
        this.pointTransactionResponse = (defaultMask & 4096) != 0 ? null : pointTransactionResponse;
        this.productTransactionResponse = (defaultMask & 8192) != 0 ? null : productTransactionResponse;
        this.packageTransactionResponse = (defaultMask & 16384) != 0 ? null : packageTransactionResponse;
        this.taldeTecTransactionResponse = (defaultMask & 32768) != 0 ? null : taldeTecTransactionResponse;
    }

    /**
     * Lists all sixteen fields in declaration order. Null values print as "null" through
     * StringBuilder.append.
     */
    public String toString() {
        StringBuilder builder = a_2.g("TransactionCommonResponse(id=");
        builder.append(this.id);
        builder.append(", plate=");
        builder.append(this.plate);
        builder.append(", trx=");
        builder.append(this.trx);
        builder.append(", taniTrx=");
        builder.append(this.taniTrx);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", originAmount=");
        builder.append(this.originAmount);
        builder.append(", station=");
        builder.append(this.station);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", updateDate=");
        builder.append(this.updateDate);
        builder.append(", expiresIn=");
        builder.append(this.expiresIn);
        builder.append(", fuelTransactionResponse=");
        builder.append(this.fuelTransactionResponse);
        builder.append(", marketTransactionResponse=");
        builder.append(this.marketTransactionResponse);
        builder.append(", pointTransactionResponse=");
        builder.append(this.pointTransactionResponse);
        builder.append(", productTransactionResponse=");
        builder.append(this.productTransactionResponse);
        builder.append(", packageTransactionResponse=");
        builder.append(this.packageTransactionResponse);
        builder.append(", taldeTecTransactionResponse=");
        builder.append(this.taldeTecTransactionResponse);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Stops at the first differing field. Nested responses use their own equals through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionCommonResponse)) {
            return false;
        }
        TransactionCommonResponse transactionCommonResponse = (TransactionCommonResponse) obj;
        if (!Intrinsics.areEqual(this.id, transactionCommonResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plate, transactionCommonResponse.plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trx, transactionCommonResponse.trx)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taniTrx, transactionCommonResponse.taniTrx)) {
            return false;
        }
        // The cast to Object makes the call resolve to areEqual(Object, Object), which compares
        // with Double.equals. So NaN equals NaN, but 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.amount, transactionCommonResponse.amount)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.originAmount, transactionCommonResponse.originAmount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.station, transactionCommonResponse.station)) {
            return false;
        }
        // type is compared by reference, not with equals.
        if (this.type != transactionCommonResponse.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateDate, transactionCommonResponse.updateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresIn, transactionCommonResponse.expiresIn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuelTransactionResponse, transactionCommonResponse.fuelTransactionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marketTransactionResponse, transactionCommonResponse.marketTransactionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointTransactionResponse, transactionCommonResponse.pointTransactionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productTransactionResponse, transactionCommonResponse.productTransactionResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageTransactionResponse, transactionCommonResponse.packageTransactionResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.taldeTecTransactionResponse, transactionCommonResponse.taldeTecTransactionResponse);
    }

    /**
     * Uses the usual 31-multiplier chain over the same fields that equals checks. Each step adds a
     * field's hash, 0 for null, and multiplies by 31, with int overflow wrapping silently. The
     * last field is added without a multiply.
     */
    public int hashCode() {
        Integer id = this.id;
        // Stays 0 when taldeTecTransactionResponse is null.
        int lastHash = 0;
        // id goes first, so its hash ends up multiplied by 31 fifteen times.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String plate = this.plate;
        result = (result + (plate == null ? 0 : plate.hashCode())) * 31;
        String trx = this.trx;
        result = (result + (trx == null ? 0 : trx.hashCode())) * 31;
        String taniTrx = this.taniTrx;
        result = (result + (taniTrx == null ? 0 : taniTrx.hashCode())) * 31;
        Double amount = this.amount;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        Double originAmount = this.originAmount;
        result = (result + (originAmount == null ? 0 : originAmount.hashCode())) * 31;
        String station = this.station;
        result = (result + (station == null ? 0 : station.hashCode())) * 31;
        ItemType itemType = this.type;
        // type is null until assigned, so it adds 0 here unless someone set it.
        result = (result + (itemType == null ? 0 : itemType.hashCode())) * 31;
        String updateDate = this.updateDate;
        result = (result + (updateDate == null ? 0 : updateDate.hashCode())) * 31;
        Integer expiresIn = this.expiresIn;
        result = (result + (expiresIn == null ? 0 : expiresIn.hashCode())) * 31;
        FuelTransactionResponse fuelTransactionResponse = this.fuelTransactionResponse;
        result = (result + (fuelTransactionResponse == null ? 0 : fuelTransactionResponse.hashCode())) * 31;
        MarketTransactionResponse marketTransactionResponse = this.marketTransactionResponse;
        result = (result + (marketTransactionResponse == null ? 0 : marketTransactionResponse.hashCode())) * 31;
        PointTransactionResponse pointTransactionResponse = this.pointTransactionResponse;
        result = (result + (pointTransactionResponse == null ? 0 : pointTransactionResponse.hashCode())) * 31;
        ProductTransactionResponse productTransactionResponse = this.productTransactionResponse;
        result = (result + (productTransactionResponse == null ? 0 : productTransactionResponse.hashCode())) * 31;
        PackageTransactionResponse packageTransactionResponse = this.packageTransactionResponse;
        // Worked example: if only packageTransactionResponse is set and hashes to 2, result is 0
        // up to here. It then becomes (0 + 2) * 31 = 62, and 62 is returned because the last field
        // adds 0.
        result = (result + (packageTransactionResponse == null ? 0 : packageTransactionResponse.hashCode())) * 31;
        TaldeTecTransactionResponse taldeTecTransactionResponse = this.taldeTecTransactionResponse;
        if (taldeTecTransactionResponse != null) {
            lastHash = taldeTecTransactionResponse.hashCode();
        }
        return result + lastHash;
    }
}
