/*
 * Replays a captured composable call. invoke casts its first argument to the composer, switches on
 * the kind fixed at construction, and passes the captured pair with recomputed changed flags to
 * the matching function. It returns Unit.INSTANCE once that call completes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Restart lambda that calls one of eleven composables again with the captured first and second
 * arguments. Kind picks which one, and the captured values must fit that composable's parameter
 * types, or the casts throw ClassCastException.
 */
public final class UpdateChangedFlagsLambda extends Lambda implements Function2 {
   /**
    * Values 0 to 9 each select one case; any other value, negative ones included, falls to the
    * default.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   /**
    * Each invoke ORs in bit 0 without changing this field, so a stored 4 reaches
    * updateChangedFlags as 5 on every replay.
    */
   public final int changed;

   /**
    * Parameter order differs from field order: changed comes second and kind third.
    */
   public UpdateChangedFlagsLambda(Object first, int changed, int kind, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.changed = changed;
      // Arity 2 matches invoke's two parameters, the composer and the flags.
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      int kind = this.kind;
      // A composer of another type throws ClassCastException here, before any case runs.
      ComposeComposer composeComposer = (ComposeComposer) composer;
      ((Number) flags).intValue();
      int updated;
      switch (kind) {
         case 0:
            // Every branch sets bit 0 of the captured changed flags before passing them through
            // updateChangedFlags.
            updated = BitMath.updateChangedFlags(this.changed | 1);
            DrawerUI.drawerItems((DrawerModel) this.first, (List) this.second, composeComposer, updated);
            break;
         case 1:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            DelayedEffects.delayedContent((ElementModifier) this.first, (Function1) this.second, composeComposer, updated);
            break;
         case 2:
            // A null captured array throws NullPointerException at the copy's length read.
            ProvidedEntry[] entries = (ProvidedEntry[]) this.first;
            // The array is copied, so the callee never shares the captured one.
            ProvidedEntry[] copies = Arrays.copyOf(entries, entries.length);
            updated = BitMath.updateChangedFlags(this.changed | 1);
            RoomFlows.provideEntries(copies, (Function2) this.second, composeComposer, updated);
            break;
         case 3:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            RoomFlows.provideEntry((ProvidedEntry) this.first, (Function2) this.second, composeComposer, updated);
            break;
         case 4:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            ((RenderHost) this.first).render((RenderScope) this.second, composeComposer, updated);
            break;
         case 5:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            StyleScopes.withStyle((StyleSpec) this.first, (ComposableContent3) this.second, composeComposer, updated);
            break;
         case 6:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            StyleScopes.withShape((ShapeSpec) this.first, (ComposableContent3) this.second, composeComposer, updated);
            break;
         case 7:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            CoroutineScopeProvider.consumeAll((ConsumerRef) this.first, (Collection) this.second, composeComposer, updated);
            break;
         case 8:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            TypefaceCompatUtil.onResumePermissionEffect((PermissionPrompt) this.first, (ResumeCallback) this.second, composeComposer, updated);
            break;
         case 9:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            SlotLayouts.slotLayout((ComposableContent3) this.first, (Function2) this.second, composeComposer, updated);
            break;
         // Kinds 10 and above all reach textField.
         default:
            updated = BitMath.updateChangedFlags(this.changed | 1);
            AppTextField.textField((TextFieldModel) this.first, (Function2) this.second, composeComposer, updated);
      }

      return Unit.INSTANCE;
   }
}
