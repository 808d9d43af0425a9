/*
 * Two Compose functions for a dropdown row. drawDropdownArrow lays out a row that shows caller
 * content for the state's current value, a cached filled arrow icon, and a box whose pointer input
 * runs ExpandAnimationEffect around a BoxWithConstraintsCarousel body. It registers
 * DropdownArrowLambda with the arguments actually used, so a restart replays the same call.
 * rememberDropdownState builds a DropdownStateImpl through a remembered factory keyed on intensity
 * and an allowed range, then launches a DropdownEffect for that state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public abstract class DropdownArrowHelper {
    public static final float IconStrokeWidth = 2f;
    public static final float IconSize = 40f;

    public static final void drawDropdownArrow(Modifier modifier, DropdownStateImpl stateholder, int expandedIndex, long background, long color, Function3 content, Function3 content2, ComposeComposer composer, int changed) {
        DropdownStateImpl currentState = stateholder;
        composer.startRestartGroup(-608925635);
        // Each parameter owns three bits of changed, starting after bit 0. When the caller leaves
        // stateholder's bits (0x70) clear, they are filled here from composer.changed: 32 if it
        // changed, 16 if not. Other groups are set outright instead of being checked.
        int flags = changed | 6;
        if ((changed & 0x70) == 0) {
            flags |= composer.changed(stateholder) ? 32 : 16;
        }
        int flags2 = flags | 0x180;
        if ((changed & 0x1c00) == 0) {
            flags2 = flags | 0x580;
        }
        int dirty = 0x1b0000 | ((0xe000 & changed) == 0 ? flags2 | 0x2000 : flags2);
        Modifier usedModifier;
        Function3 usedContent;
        Function3 usedContent2;
        // The body is skipped only when dirty masked by 0x2db6db equals 599186 and the composer
        // allows skipping; the incoming arguments are then kept for the restart lambda.
        if ((0x2db6db & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedContent = content;
            usedContent2 = content2;
        } else {
            composer.startDefaults();
            ModifierCompanion defaultModifier = ModifierCompanion.INSTANCE;
            int contentFlags;
            // With bit 0 set and defaults still valid, the given arguments are used as they are;
            // otherwise the branch below replaces background, color, both contents, expandedIndex
            // and modifier, even when the caller passed them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedContent = content;
                usedContent2 = content2;
                contentFlags = dirty & ~0xfc00;
                usedModifier = modifier;
            } else {
                // Default colors and content come from the current color scheme.
                CompositionLocalKey colorSchemeKey = LocalColors.LocalColorScheme;
                background = ((ColorScheme) composer.consume(colorSchemeKey)).surface;
                color = ((ColorScheme) composer.consume(colorSchemeKey)).primary;
                usedContent = ComposeUtilKt.composableLambda(-955757018, composer, new DropdownIconLambda(color, 1));
                usedContent2 = EmptyContent.INSTANCE;
                // Defaults put expandedIndex at 10 and content2 at EmptyContent.
                expandedIndex = 10;
                contentFlags = dirty & ~0xfc00;
                usedModifier = defaultModifier;
            }
            composer.endDefaults();
            VerticalBias verticalAlignment = AppUtils.BIAS_CENTER_VERTICAL;
            MeasurePolicy rowLayout = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int compoundKeyHash = composer.compoundKeyHash;
            LocalValueMap currentCompositionScope = composer.getCurrentCompositionLocalScope();
            Modifier materialModifier = ModifierMaterializer.materialize(composer, usedModifier);
            kotlin.jvm.functions.Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Emit the row node, creating it on first composition.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, rowLayout);
            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, currentCompositionScope);
            Function2 setKeyHash = NodeSetters.SET_COMPOUND_KEY_HASH;
            // The compound key hash is written only on first insertion or when the remembered
            // value differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                StringTemplates.setCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialModifier);
            DropdownStateImpl state = (DropdownStateImpl) stateholder;
            // content receives the state's current value wrapped by BoxLayouts.wrapValue, with
            // flags taken from contentFlags shifted right by 12 and masked to 0x70.
            usedContent.invoke(BoxLayouts.wrapValue(state.currentValue()), composer, contentFlags >> 12 & 0x70);
            ImageVector dropdownArrowVector = IconCache.cachedIcon;
            // The arrow vector is built once into the static IconCache.cachedIcon and reused by
            // later compositions. It is a closed triangle through (7,10), (12,15) and (17,10) on a
            // 24 by 24 viewport.
            if (dropdownArrowVector == null) {
                ImageVectorBuilder dropdownArrowVectorBuilder = new ImageVectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidColor solidColor = new SolidColor(Color.DEFAULT_FILL);
                ArrayList nodes2 = new ArrayList(32);
                nodes2.add(new PathMoveTo(7.0f, 10.0f));
                nodes2.add(new PathLineTo(12.0f, 15.0f));
                nodes2.add(new PathLineTo(17.0f, 10.0f));
                nodes2.add(PathNodes.CLOSE);
                ImageVectorBuilder.addPath(dropdownArrowVectorBuilder, nodes2, 0, solidColor, null, 1.0f, 0, 2, 1.0f);
                dropdownArrowVector = dropdownArrowVectorBuilder.build();
                IconCache.cachedIcon = dropdownArrowVector;
            }
            // The icon is tinted with color, which is the scheme's primary color unless the
            // caller's value was kept.
            IconRenderer.drawIcon(432, 0, color, composer, dropdownArrowVector, androidx.compose.foundation.layout.d.i(defaultModifier, 32), null);
            Modifier min = PointerInputHelper.withPointerInput(androidx.compose.foundation.layout.d.c(defaultModifier, 1.0f), Unit.INSTANCE, new ExpandAnimationEffect(expandedIndex, state, null));
            // The box gets expandedIndex, the state, the background color and content2, so the
            // defaults chosen above also reach this body.
            BoxLayouts.box(min, AppUtils.BIAS_CENTER, false, ComposeUtilKt.composableLambda(1947804401, composer, new BoxWithConstraintsCarousel(expandedIndex, state, background, usedContent2)), composer, 3120, 4);
            composer.endSection(true);
            currentState = state;
        }
        // The restart lambda captures the resolved values, including any defaults, rather than the
        // raw arguments, together with the original changed flags.
        RecomposeScopeState endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DropdownArrowLambda(usedModifier, currentState, expandedIndex, background, color, usedContent, usedContent2, changed);
        }
    }

    public static final DropdownStateImpl rememberDropdownState(float intensityDp, ComposeComposer composer, int changed) {
        composer.startReplaceableGroup(1097410662);
        // Bit 0 of changed selects the default intensity of 12, which replaces whatever value was
        // passed.
        if ((changed & 1) != 0) {
            intensityDp = 12.0f;
        }
        // The allowed range runs from 5 to 50 with a step of 1.
        IntSpan allowedRange = new IntSpan(5, 50, 1);
        Object[] inputs = new Object[0];
        Object saver = DropdownStateImpl.SAVER;
        composer.startReplaceableGroup(-1845313707);
        // The factory lambda is rebuilt only when intensity or the range is reported as changed,
        // or when nothing was remembered yet (Empty).
        boolean factoryInvalid = composer.changed(intensityDp) | composer.changed(allowedRange);
        Object factory = composer.rememberedValue();
        EmptyMarker empty = ComposerKt.Empty;
        if (factoryInvalid || factory == empty) {
            // The intensity is copied into a final local so that the lambda can capture it.
            final float f = intensityDp;
            factory = (Function0) () -> new DropdownStateImpl(f, allowedRange);
            composer.updateRememberedValue(factory);
        }
        Function0 stateFactory = (Function0) factory;
        composer.endSection(false);
        // The state comes from ThreadLocalPool.remember with an empty inputs array, the SAVER, and
        // the remembered stateFactory.
        DropdownStateImpl state = (DropdownStateImpl) ThreadLocalPool.remember(inputs, saver, null, stateFactory, composer, 72, 4);
        Unit key1 = Unit.INSTANCE;
        composer.startReplaceableGroup(-1845310751);
        // A new DropdownEffect is created only when the state instance changes; it is launched
        // with Unit as its key.
        boolean effectInvalid = composer.changed(state);
        Object effect = composer.rememberedValue();
        if (effectInvalid || effect == empty) {
            effect = new DropdownEffect(state, null);
            composer.updateRememberedValue(effect);
        }
        Function2 block = (Function2) effect;
        composer.endSection(false);
        CoroutineLauncher.launch(composer, block, key1);
        // This closes the outer group opened at the start; each startReplaceableGroup here is
        // paired with an endSection(false).
        composer.endSection(false);
        return state;
    }
}
