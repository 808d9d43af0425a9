/*
 * Bundles several small two-argument callbacks in one function object, and the index fixed at
 * construction picks which one runs. Every case shares one MutableState. Indexes 0, 1, 3 and the
 * default case are composable bodies: each reads a composer and a changed-flags integer, skips
 * when it may, and otherwise runs the function held in the state or wraps it in a container. Index
 * 1 nests a new index-0 instance over the same state, so the stored content renders inside the
 * themed provider. Index 2 is a geometry callback that writes a normalised offset back into the
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function2, so every case takes exactly two arguments: a composer and flags for the
 * composable cases, or two rectangles for case 2.
 */
public final class ComposeFunction extends Lambda implements Function2 {
   public final int index;
   public final MutableState state;

   /**
    * super(2) declares arity two to match Function2, and index chooses the branch in invoke.
    */
   public ComposeFunction(MutableState state, int index) {
      super(2);
      this.index = index;
      this.state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      MaterialTheme theme = MaterialTheme.INSTANCE;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.state;
      switch(this.index) {
         case 0: {
            ComposeComposer composer = (ComposeComposer)first;
            // When the low two bits of the flags equal 2 and the composer reports it may skip, the
            // group is skipped and the stored content is not run again.
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ((Function2)state.getValue()).invoke(composer, 0);
            }

            return unit;
         }
         case 1: {
            ComposeComposer composer = (ComposeComposer)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // The themed modifier is built with the shared index-1 semantics callback from
               // MultiCaseFunction.
               Modifier modifier = Modifiers.applyTheme(theme, false, MultiCaseFunction.FUNCTION_1);
               // The provided content is a composable lambda wrapping a case-0 instance over the
               // same state, so whatever function the state currently holds is what renders.
               DocumentMapper.provideContent(modifier, ComposeUtilKt.composableLambda(-533674951, composer, new ComposeFunction(state, 0)), composer, 48);
            }

            return unit;
         }
         case 2: {
            IntRect bounds = (IntRect)first;
            IntRect target = (IntRect)second;
            float defaultSize = FloatConstants.DEFAULT_SIZE;
            // Position of the overlap centre relative to the target, per axis
            int targetLeft = target.left;
            int boundsRight = bounds.right;
            float y = 1.0F;
            float x;
            // Horizontal rule: a target wholly left of the bounds gives 1, one wholly right of
            // them gives 0, and a zero-width overlapping target gives 0. Otherwise x is the centre
            // of the overlap, measured from the target's left edge as a fraction of its width.
            if (targetLeft < boundsRight) {
               int targetRight = target.right;
               int boundsLeft = bounds.left;
               if (targetRight <= boundsLeft) {
                  x = 1.0F;
               } else if (targetRight - targetLeft != 0) {
                  int start = Math.max(boundsLeft, targetLeft);
                  // Integer division runs before the float cast, so the centre is truncated.
                  // Example: target 0..100 and bounds 20..60 give start 20 and min 60, so
                  // (60+20)/2 - 0 = 40 and x = 40/100 = 0.4.
                  x = (float)((Math.min(bounds.right, targetRight) + start) / 2 - targetLeft) / (targetRight - target.left);
               } else {
                  x = 0.0F;
               }
            } else {
               x = 0.0F;
            }

            int targetTop = target.top;
            int boundsBottom = bounds.bottom;
            // The vertical rule mirrors the horizontal one. A target wholly above the bounds keeps
            // the initial y of 1, one at or below the bounds bottom gives 0, and a zero-height
            // target gives 0.
            if (targetTop < boundsBottom) {
               int targetBottom = target.bottom;
               int boundsTop = bounds.top;
               if (targetBottom > boundsTop) {
                  if (target.getHeight() != 0) {
                     int start = Math.max(boundsTop, targetTop);
                     // Example: target top 0 with height 50 and bounds 10..30 give (30+10)/2 - 0 =
                     // 20, so y = 20/50 = 0.4.
                     y = (float)((Math.min(boundsBottom, targetBottom) + start) / 2 - targetTop) / target.getHeight();
                  } else {
                     y = 0.0F;
                  }
               }
            } else {
               y = 0.0F;
            }

            // Both fractions are packed into one long and stored as an Offset, which replaces the
            // state's previous value.
            long packed = ComposerHelper.packOffset(x, y);
            state.setValue(new Offset(packed));
            return unit;
         }
         case 3: {
            ComposeComposer composer = (ComposeComposer)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               DialogSpec spec = DialogWrapperHelper.DEFAULT_SPEC;
               ((Function2)state.getValue()).invoke(composer, 0);
            }

            return unit;
         }
         default: {
            ComposeComposer composer = (ComposeComposer)first;
            if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Emits a layout node by hand. It opens the node, creates it on insert or reuses it
               // otherwise, sets the measure policy, composition context and modifier, runs the
               // stored content, and then closes the node.
               Modifier modifier = Modifiers.applyTheme(theme, false, Layouts.DEFAULT);
               MeasurePolicy policy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false);
               int keyHash = composer.currentCompositeKeyHash;
               ComposeScope locals = composer.getCompositionContext();
               Modifier materialized = CoroutineScopeProvider.materialize(composer, modifier);
               ComposeNode.INSTANCE.getClass();
               NodeFactory factory = NodeSetters.CONSTRUCTOR;
               // startNode must pair with the endNode below; the content is composed between them,
               // as children of this node.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposerHelper.setNode(composer, NodeSetters.SET_POLICY, policy);
               ComposerHelper.setNode(composer, NodeSetters.SET_COMPOSITION_CONTEXT, locals);
               Block setBlock = NodeSetters.SET_BLOCK;
               // The key-hash setter runs only while inserting or when the composer's hash differs
               // from the one captured above, which avoids rewriting an unchanged value.
               if (composer.inserting || !Intrinsics.areEqual(composer.getCompositeKeyHash(), keyHash)) {
                  StringTemplates.updateKeyHash(keyHash, composer, keyHash, setBlock);
               }

               ComposerHelper.setNode(composer, NodeSetters.SET_MODIFIER, materialized);
               ((Function2)state.getValue()).invoke(composer, 0);
               // Closes the node opened by startNode; leaving it out would unbalance the
               // composer's node stack.
               composer.endNode(true);
            }

            return unit;
         }
      }
   }
}
