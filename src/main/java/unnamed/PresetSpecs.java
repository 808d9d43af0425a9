/*
 * Builds two shared PresetSpec values once, at class initialization, wrapping the primary and
 * secondary preset singletons.
 */
package unnamed;

public abstract class PresetSpecs {
   public static final unnamed.PresetSpec PRIMARY_SPEC;
   public static final unnamed.PresetSpec SECONDARY_SPEC;

   static {
      PrimaryPreset primary = PrimaryPreset.INSTANCE;
      PRIMARY_SPEC = new unnamed.PresetSpec(primary);
      SecondaryPreset secondary = SecondaryPreset.INSTANCE;
      SECONDARY_SPEC = new unnamed.PresetSpec(secondary);
   }
}
