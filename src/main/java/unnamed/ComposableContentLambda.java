/*
 * Two-argument composable lambda that runs a stored three-argument content function, either
 * directly with a plain scope or inside a newly emitted layout node. The first argument is the
 * composer and the second an integer of changed flags; the kind fixed at construction picks the
 * branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableContentLambda extends Lambda implements Function2 {
   public final int kind;
   public final ComposableContent3 content;

   public ComposableContentLambda(ComposableContent3 content, int kind) {
      super(2);
      this.kind = kind;
      this.content = content;
   }

   // kind 0 hands the content a plain scope; any other kind first emits a column node around it
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            ComposeComposer composer = (ComposeComposer) first;
            // When the low two bits of the flags equal 2 and the composer allows skipping, the
            // content is not run and the composer jumps past this group.
            if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               PlainContentScope scope = PlainContentScope.INSTANCE;
               Integer changed = 6;
               // The constant 6 is passed as the content's own changed flags.
               this.content.invoke(scope, composer, changed);
            }
            return Unit.INSTANCE;
         }
         default: {
            ComposeComposer composer = (ComposeComposer) first;
            if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
               MeasurePolicy policy = SizeConstraints.rememberConstraints(DimensionDefaults.UNSPECIFIED, AppUtils.BIAS_START, composer, 0);
               int keyHash = composer.compoundKeyHash;
               LocalValuesMap locals = composer.currentLocals();
               Modifier modifier = ModifierMaterializer.materialize(composer, modifierRoot);
               Function0 factory = NodeSetters.factory;
               // The order matters: startNode, then create or reuse, then every setter, then the
               // content, then endNode, so content composed in between lands inside this node.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, NodeSetters.measurePolicySetter, policy);
               NodeUpdater.set(composer, NodeSetters.localsSetter, locals);
               Function2 keyHashSetter = NodeSetters.keyHashSetter;
               // The key hash is reapplied only when inserting or when the remembered value
               // differs from the current hash, so an unchanged hash costs no update.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  StringTemplates.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
               }

               NodeUpdater.set(composer, NodeSetters.modifierSetter, modifier);
               Scope scope = Scope.INSTANCE;
               Integer changed = 6;
               this.content.invoke(scope, composer, changed);
               composer.endNode(true);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
