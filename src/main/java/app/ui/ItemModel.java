/*
 * Id and name pair used as a list entry, compared by value. Two models are equal only when both
 * strings are equal, and the hash combines the same two fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ItemModel {
    public final String itemId;
    public final String itemName;

    /**
     * Both strings are checked for null here, so hashCode can dereference them without further
     * checks.
     */
    public ItemModel(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        this.itemId = str;
        this.itemName = str2;
    }

    @Override
    public String toString() {
        return "ItemModel(id=" + this.itemId + ", name=" + this.itemName + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemModel)) {
            return false;
        }
        ItemModel itemModel = (ItemModel) obj;
        if (!Intrinsics.areEqual((Object) this.itemId, (Object) itemModel.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.itemName, (Object) itemModel.itemName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus the name's hash, so it is built from the same
        // fields equals compares.
        return this.itemName.hashCode() + (this.itemId.hashCode() * 31);
    }
}
