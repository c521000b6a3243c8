/*
 * Carries no state: toString returns a fixed text showing null and false fields, and equals treats
 * any two AssistantAudio instances as equal.
 */
package assistant;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantAudio {
   public String toString() {
      return "AssistantAudio(type=null, isClientMessage=false, filePath=null, player=null)";
   }

   // Always fails with a NullPointerException.
   public int hashCode() {
      throw null;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssistantAudio)) {
         return false;
      } else if (!Intrinsics.areEqual((Object) null, null)) {
         return false;
      } else if (!Intrinsics.areEqual((Object) null, null)) {
         return false;
      } else {
         return true;
      }
   }
}
