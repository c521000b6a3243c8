/*
 * Immutable value holding a tab's id, header text, content text and icon resource id. equals and
 * hashCode cover all four fields in declaration order.
 */
package taldetec.station;

import kotlin.jvm.internal.Intrinsics;

public final class TaldeTecStationTabItem {
   public final int id;
   public final String header;
   public final String content;
   public final int iconRes;

   public TaldeTecStationTabItem(int id, String header, String content, int iconRes) {
      super();
      this.id = id;
      this.header = header;
      this.content = content;
      this.iconRes = iconRes;
   }

   public int hashCode() {
      // header and content must be non-null here, since they are dereferenced directly. Example:
      // id 1, header and content hashing to 0 and iconRes 5 give 31, then 961, then 29791, plus 5
      // = 29796, and larger values wrap on int overflow.
      int result = this.id * 31;
      result = (result + this.header.hashCode()) * 31;
      return (result + this.content.hashCode()) * 31 + this.iconRes;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed label is "TaldeTecStationTabItems(", which differs from the class name.
      builder = builder.append("TaldeTecStationTabItems(id=");
      builder = builder.append(this.id).append(", header=");
      builder = builder.append(this.header).append(", content=");
      builder = builder.append(this.content).append(", iconRes=");
      builder = builder.append(this.iconRes);
      builder.append(')');
      return builder.toString();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaldeTecStationTabItem)) {
         return false;
      } else {
         TaldeTecStationTabItem that = (TaldeTecStationTabItem) other;
         // Strings are compared with areEqual, so two null headers or contents count as equal
         // here.
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.header, that.header)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
         } else {
            return this.iconRes == that.iconRes;
         }
      }
   }
}
