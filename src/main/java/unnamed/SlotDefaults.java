package unnamed;

/** The starting capacity of a PendingSlot's set. */
public final class SlotDefaults {
   public static final int initialSize = 6;

   private SlotDefaults() {
   }
}
