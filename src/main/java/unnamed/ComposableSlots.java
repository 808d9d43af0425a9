/*
 * Implements ten three-argument lambda bodies in one Function3, and the kind held by each shared
 * singleton picks which body runs. Each invoke casts the first argument to a receiver or parameter
 * type, the second to the composer and the third to an int of change flags, then runs the body for
 * its kind. Kinds 1, 2, 4, 6 and 7 skip their content when the flags and composer allow it. Kinds
 * 3 and 5 emit nothing, and at most skip to the group end. Kind 8 and the default body return an
 * AnimationSpec from Lists.spring, and the others return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.kafka.user.R;

// Several composable lambda bodies merged into one class; kind selects the body
public final class ComposableSlots implements Function3 {
    public static final ComposableSlots HeaderSlot = new ComposableSlots(0);
    public static final ComposableSlots ExpandableSlot = new ComposableSlots(1);
    public static final ComposableSlots TitleSlot = new ComposableSlots(2);
    public static final ComposableSlots SwipeDismissSlot = new ComposableSlots(3);
    public static final ComposableSlots ProfileIconSlot = new ComposableSlots(4);
    public static final ComposableSlots BackIconSlot = new ComposableSlots(5);
    public static final ComposableSlots MirroredBackIconSlot = new ComposableSlots(6);
    public static final ComposableSlots BackIconAltSlot = new ComposableSlots(7);
    public static final ComposableSlots ZeroSpacerSlot = new ComposableSlots(8);
    public static final ComposableSlots ZeroSpacerAltSlot = new ComposableSlots(9);
    /**
     * Fixed at construction. Values 0 to 8 each have their own body, and every other value runs
     * the default body, which the singleton with kind 9 uses.
     */
    public final int kind;
    public ComposableSlots(int kind) { this.kind = kind; }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
        case 0: {
        NavBackStackEntry it = (NavBackStackEntry) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The entry is only null-checked and is not passed on; the content gets two nulls and
        // flags 0.
        PlaceholderContent.content.invoke(null, null, $composer, 0);
        return Unit.INSTANCE;
    }
        case 1: {
        ActionTarget it = (ActionTarget) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Mask 14 holds the first argument's state. When the caller left it 0, the composer
        // compares the argument and sets 4 if it changed or 2 if it did not. For example, flags 16
        // with an unchanged argument become 18, and 18 & 91 = 18, so the body can skip. Flags 0
        // become 2, and 2 & 91 = 2, so the body runs.
        if (($changed & 14) == 0) {
            $changed |= $composer.changed(it) ? 4 : 2;
        }
        // Skip recomposition when the argument is unchanged
        if (($changed & 91) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-718004308);
            int $dirty = $changed;
            // The handler is rebuilt only when the argument is marked changed (bits equal 4) or
            // nothing is remembered yet. Otherwise the stored Function0 is reused, so CloseButton
            // keeps the same handler while the target stays equal.
            boolean invalid$iv = ($dirty & 14) == 4;
            Object it$iv = $composer.rememberedValue();
            if (invalid$iv || it$iv == ComposerKt.Empty) {
                it$iv = new ClickActionHandler(it, 1);
                $composer.updateRememberedValue(it$iv);
            }
            Function0 value$iv = (Function0) it$iv;
            $composer.endReplaceableGroup(false);
            // Only the first argument's flag bits are forwarded.
            AnimationSpecBuilder.CloseButton(it, value$iv, null, $composer, ($dirty & 14));
        }
        return Unit.INSTANCE;
    }
        case 2: {
        ActionTarget it = (ActionTarget) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (($changed & 14) == 0) {
            $changed |= $composer.changed(it) ? 4 : 2;
        }
        if (($changed & 91) == 18 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The colour scheme is read twice from the composition local, once for primary and
            // once for secondary, and only the first argument's flag bits are passed on.
            StaticCompositionLocal colorsKey = LocalColors.current;
            TitleText.render(it, null, false, null, ((ColorScheme) $composer.consume(colorsKey)).primary, ((ColorScheme) $composer.consume(colorsKey)).secondary, 0L, 0L, 0L, $composer, $changed & 14, 462);
        }
        return Unit.INSTANCE;
    }
        case 3: {
        StyleTransformer it = (StyleTransformer) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull(it, "$this$SwipeToDismissBox");
        // This body has no else branch, so it emits no content. When flags & 81 equal 16 and the
        // composer is skipping, it only skips to the group end. Kind 5 does the same with another
        // receiver type.
        if (($changed & 81) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
        case 4: {
        Transformer $this$IconButton = (Transformer) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull($this$IconButton, "$this$IconButton");
        if (($changed & 81) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            IconImage profileIcon = AppIcons.profile;
            // The tint is the current scheme's primary colour, and the text comes from the
            // cd_profile string resource.
            IconButton.ImageVectorIcon(0, 2, ((ColorScheme) $composer.consume(LocalColors.current)).primary, $composer, profileIcon, null, StringResources.stringResource(R.string.cd_profile, $composer));
        }
        return Unit.INSTANCE;
    }
        case 5: {
        StyleTransformer it = (StyleTransformer) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull(it, "<this>");
        if (($changed & 81) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
        case 6: {
        Transformer $this$IconButton = (Transformer) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull($this$IconButton, "$this$IconButton");
        if (($changed & 81) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            IconImage backIcon = AppIcons.back;
            IconButton.ImageVectorIcon(0, 2, ((ColorScheme) $composer.consume(LocalColors.current)).primary, $composer, backIcon, null, StringResources.stringResource(R.string.cd_back, $composer));
        }
        return Unit.INSTANCE;
    }
        // Same body as kind 6: the back icon, the primary tint and the cd_back string.
        case 7: {
        Transformer $this$IconButton = (Transformer) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull($this$IconButton, "$this$IconButton");
        if (($changed & 81) == 16 && $composer.isSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            IconImage backIcon = AppIcons.back;
            IconButton.ImageVectorIcon(0, 2, ((ColorScheme) $composer.consume(LocalColors.current)).primary, $composer, backIcon, null, StringResources.stringResource(R.string.cd_back, $composer));
        }
        return Unit.INSTANCE;
    }
        case 8: {
        AnimationScope $this$null = (AnimationScope) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull($this$null, "<this>");
        $composer.startReplaceableGroup(903793588);
        // Kind 8 builds the spring spec inside its own replaceable group and returns the spec
        // rather than Unit. The default body makes the same call under a different group key.
        AnimationSpec defaultFloatSpec$default = Lists.spring(0.0f, null, 7);
        $composer.endReplaceableGroup(false);
        return defaultFloatSpec$default;
    }
        // Reached by kind 9 and by any kind value outside 0 to 8.
        default: {
        AnimationScope $this$null = (AnimationScope) p1;
        ComposeComposer $composer = (ComposeComposer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkParameterIsNotNull($this$null, "<this>");
        $composer.startReplaceableGroup(-1153883846);
        AnimationSpec defaultFloatSpec$default2 = Lists.spring(0.0f, null, 7);
        $composer.endReplaceableGroup(false);
        return defaultFloatSpec$default2;
    }
        }
    }
}
