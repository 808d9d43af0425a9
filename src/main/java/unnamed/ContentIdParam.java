/*
 * Wraps a single non-null content id string as a value object whose equality and hash come from
 * that string alone. Its text form is "Param(contentId=...)", built through StringTemplates.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContentIdParam {
   public final String contentId;

   public ContentIdParam(String contentId) {
      // Rejects null at construction, which lets hashCode call contentId.hashCode without a null
      // check.
      Intrinsics.checkNotNull(contentId, "contentId");
      this.contentId = contentId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentIdParam)) {
         return false;
      } else {
         ContentIdParam param = (ContentIdParam) other;
         if (!Intrinsics.areEqual(this.contentId, param.contentId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.contentId.hashCode();
   }

   @Override
   public final String toString() {
      return StringTemplates.finishBuilder(new StringBuilder("Param(contentId="), this.contentId, ")");
   }
}
