/*
 * Serializable value holder for the transaction id, item type and contract type used to request a
 * contract, with value-based toString, equals and hashCode. trx must be non-null while the other
 * two may be null, and all three fields stay publicly mutable.
 */
package app.purchase.model;

import app.transaction.ItemType;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class GetContractParams implements Serializable {

    public String trx;

    public ItemType type;

    public String contractType;

    public GetContractParams(String trx, ItemType type, String contractType) {
        Intrinsics.checkNotNullParameter(trx, "trx");

        this.trx = trx;
        this.type = type;
        this.contractType = contractType;
    }

    public String toString() {
        return "GetContractParams(trx=" + trx
                + ", type=" + type
                + ", contractType=" + contractType
                + ')';
    }

    @Override
    public boolean equals(Object other) {
        // type is compared with ==, while the two strings use null-safe areEqual.
        return this == other ||
                (other instanceof GetContractParams
                        && Intrinsics.areEqual(trx, ((GetContractParams) other).trx)
                        && type == ((GetContractParams) other).type
                        && Intrinsics.areEqual(contractType, ((GetContractParams) other).contractType));
    }

    @Override
    public int hashCode() {
        // trx is hashed with no null check, so assigning null to the public field after
        // construction makes hashCode throw. With type and contractType both null the result is
        // trx.hashCode() * 961.
        int result = trx.hashCode() * 31;
        ItemType type = this.type;
        result = ((result + (type == null ? 0 : type.hashCode())) * 31)
                + (contractType != null ? contractType.hashCode() : 0);

        return result;
    }

}
