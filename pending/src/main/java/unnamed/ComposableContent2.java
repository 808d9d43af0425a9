/*
 * Draws one selectable item as a layout node whose background color animates between the style's
 * default, selected and disabled colors. invoke either skips when the composer allows it or
 * rebuilds the node. To rebuild, it animates the color and picks a modifier. It then emits the
 * node with its measure policy, composition locals, key hash and modifier, and renders the content
 * over a background brush. The node calls must run in order, from startReusableNode through
 * endNode, because the setters apply to the node opened between them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public final class ComposableContent2 extends Lambda implements Function2 {
    public final ItemStyle style;
    public final boolean selected;
    public final boolean enabled;
    public final Function2 onClick;
    public final boolean clickable;
    public final ComposableContent3 content;

    public ComposableContent2(ItemStyle style, boolean selected, boolean enabled, Function2 onClick, boolean clickable, ComposableContent3 content) {
        super(2);
        this.style = style;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.clickable = clickable;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = ((ComposeComposer)composerArg);
        // skip when the inputs are unchanged and the composer allows skipping
        if((((Number)changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            ItemStyle style = this.style;
            // Disabled wins over selected: enabled=false gives disabledColor even when selected is
            // true. Otherwise selected gives selectedColor and neither gives defaultColor, each
            // reached through a 100 ms tween.
            AnimatedValue color = ColorAnimations.animate(!this.enabled ? style.disabledColor : (this.selected ? style.selectedColor : style.defaultColor), AppUtils.tween(100, 0, null, 6), null, composer, 48, 12);
            Modifier modifier;
            // The semantics-clearing modifier is used only with a non-null onClick and either
            // clickable or selected; a null onClick always gets the empty modifier.
            if(this.onClick != null && (this.clickable || this.selected)) {
                SemanticsBlocks block = SemanticsBlocks.EMPTY;
                AtomicInteger lastId = SemanticsIds.lastId;
                modifier = new ClearAndSetSemanticsElement(block);
            }
            else {
                modifier = EmptyModifier.INSTANCE;
            }

            LayoutPolicy policy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalValues locals = composer.getCurrentCompositionLocals();
            Modifier materialized = SeekableSliderKt.materialize(composer, modifier);
            UiNode.Companion.getClass();
            NodeFactory constructor = NodeSetters.Constructor;
            composer.startReusableNode();
            if(composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }

            NodeUpdater.set(composer, NodeSetters.SetMeasurePolicy, policy);
            NodeUpdater.set(composer, NodeSetters.SetLocalMap, locals);
            NodeUpdater setKeyHash = NodeSetters.SetCompoundKeyHash;
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged node is not updated.
            if(composer.inserting || !Intrinsics.areEqual(composer.getCurrentValue(), Integer.valueOf(keyHash))) {
                CompositionHelpers.updateCompoundKey(keyHash, composer, keyHash, setKeyHash);
            }

            NodeUpdater.set(composer, NodeSetters.SetModifier, materialized);
            ColorProfile colorProfile = ColorProfiles.SRGB;
            ContentHost.Background(ErrorUtil.asBrush(((ColorValue)color.getValue()).color, colorProfile), this.content, composer, 8);
            composer.endNode(true);
        }

        return Unit.INSTANCE;
    }
}
