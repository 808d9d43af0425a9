/*
 * Holds a message's info, template string and object array, and decodes an int of flags from the
 * template's leading chars during construction. getKind maps those flags to 1, 2 or 3.
 */
package unnamed;

public final class ProtoMessageInfo {
   public final MessageInfo info;
   public final String template;
   public final Object[] objects;
   public final int flags;

   public final MessageInfo getInfo() {
      return this.info;
   }

   public final String getTemplate() {
      return this.template;
   }

   public final Object[] getObjects() {
      return this.objects;
   }

   public ProtoMessageInfo(MessageInfo info, String template, Object[] objects) {
      this.info = info;
      this.template = template;
      this.objects = objects;
      // The flags are packed into the leading chars, 13 bits per char while the char is >= 0xD800.
      char first = this.template.charAt(0);
      int flags;
      if (first < '\ud800') {
         flags = first;
      } else {
         int result = first & 8191;
         int shift = 13;

         int index;
         char next;
         // Each further char at or above 0xD800 adds its low 13 bits, 13 places higher. The first
         // char below 0xD800 supplies the top bits, so chars 0xE001, 0x0002 give 1 | 2 << 13 =
         // 16385.
         for(index = 1; (next = this.template.charAt(index++)) >= '\ud800'; shift += 13) {
            result |= (next & 8191) << shift;
         }

         flags = result | next << shift;
      }

      this.flags = flags;
   }

   public final int getKind() {
      // Bit 0 takes priority and gives 1. Otherwise bit 2 gives 3, and neither bit gives 2. For
      // example, flags 5 gives 1 and flags 4 gives 3.
      if ((this.flags & 1) != 0) {
         return 1;
      } else {
         return (this.flags & 4) == 4 ? 3 : 2;
      }
   }
}
