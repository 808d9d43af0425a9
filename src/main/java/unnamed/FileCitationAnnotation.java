/*
 * Serializable annotation that ties a span of message text, from startIndex to endIndex, to a file
 * citation. Equality and hashing cover all four fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.aallam.openai.api.message.FileCitationAnnotation$Companion;

@Serializable
public final class FileCitationAnnotation implements MessageAnnotation {
   public static final FileCitationAnnotation$Companion Companion = new FileCitationAnnotation$Companion();
   public final String text;
   public final int startIndex;
   public final int endIndex;
   public final FileCitation fileCitation;

   public FileCitationAnnotation(int seen0, String text, int startIndex, int endIndex, FileCitation fileCitation) {
      // seen0 is a bit mask of the fields that were present. 15 means bits 0 to 3, all four
      // fields, so any missing one throws; seen0 = 7, for example, lacks fileCitation.
      if (15 != (seen0 & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, FileCitationSerializer.descriptor);
         // If the helper ever returned, throw null would raise NullPointerException, so
         // construction never goes on with a missing field.
         throw null;
      }

      this.text = text;
      this.startIndex = startIndex;
      this.endIndex = endIndex;
      this.fileCitation = fileCitation;
   }

   @Override
   public final String toString() {
      return "FileCitationAnnotation(text=" + this.text + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", fileCitation=" + this.fileCitation + ")";
   }

   @Override
   public final int hashCode() {
      // text is hashed first, then startIndex and endIndex are each folded in through
      // ErrorUtil.combineHash with factor 31, and fileCitation's hash is added last.
      int hash = this.text.hashCode() * 31;
      int withStart = ErrorUtil.combineHash(this.startIndex, hash, 31);
      int withEnd = ErrorUtil.combineHash(this.endIndex, withStart, 31);
      return this.fileCitation.hashCode() + withEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileCitationAnnotation)) {
         return false;
      } else {
         FileCitationAnnotation annotation = (FileCitationAnnotation)other;
         // Fields are compared in declaration order. text and fileCitation are compared
         // null-aware, and the two ints by value.
         if (!Intrinsics.areEqual(this.text, annotation.text)) {
            return false;
         } else if (this.startIndex != annotation.startIndex) {
            return false;
         } else if (this.endIndex != annotation.endIndex) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fileCitation, annotation.fileCitation);
         }
      }
   }
}
