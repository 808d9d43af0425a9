/*
 * Two composables that resolve default arguments and hand the work to other composables. BottomBar
 * keeps a remembered ToggleStateHolder whose checked state follows its boolean argument, and
 * composes DialogContent with a remembered color state and transform-origin state only while the
 * holder is hovered or checked. NavRail resolves a NavRailColorScheme from the current
 * ColorScheme, caching it on that scheme, and forwards everything to NavRailContent.render. Both
 * fold change checks into bit masks, skip when the masks and composer allow, otherwise compute
 * defaults between startDefaults and endDefaults, and finally register a restart block carrying
 * the resolved values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ToggleButtonKt {
    /**
     * Alignment used by BottomBar whenever its defaults are computed rather than reused.
     */
    public static final ContentAlignment Defaults = new ContentAlignment(true, 14);

    public static final void BottomBar(final boolean z10, final Function0 action, final Modifier modifier, long j10, final ToggleColors toggleColors, final ContentAlignment contentAlignment, final Shape shape, long j11, float f, float f7, final BorderStroke border, final ComposableContent3 composableContent3, final ComposeComposer composeComposer, final int i10, final int i11) {
        composeComposer.startRestartGroup(1431928300);
        int i12;
        // Bits 1 to 3 of i10 describe the first parameter; when the caller left them at zero the
        // composer is asked, giving 4 for changed or 2 for unchanged. The next two checks do the
        // same for action and modifier at their own bit positions.
        if ((i10 & 6) == 0) {
            i12 = (composeComposer.changed(z10) ? 4 : 2) | i10;
        } else {
            i12 = i10;
        }
        int i13 = 16;
        if ((i10 & 0x30) == 0) {
            i12 |= composeComposer.changedInstance(action) ? 32 : 16;
        }
        if ((i10 & 0x180) == 0) {
            i12 |= composeComposer.changed(modifier) ? 256 : 128;
        }
        // The composer is never asked about the remaining parameters apart from the content
        // lambda; fixed bits are OR-ed into the mask for them instead.
        int i14 = i12 | 0xc00;
        if ((i10 & 0x6000) == 0) {
            i14 = i12 | 0x2c00;
        }
        int i15 = 0x30000 | i14;
        if ((0x180000 & i10) == 0) {
            i15 = 0xb0000 | i14;
        }
        int i16 = ((0xc00000 & i10) == 0 ? i15 | 0x400000 : i15) | 0x36000000;
        int i17 = i11 | 6;
        // The content lambda's bits live in the second mask and are compared by instance: 32 for
        // changed, 16 (i13) for unchanged.
        int i18 = (i11 & 0x30) == 0 ? i17 | (composeComposer.changedInstance(composableContent3) ? 32 : i13) : i17;
        ToggleColors toggleColors2;
        ContentAlignment contentAlignment2;
        Shape shape2;
        BorderStroke border2;
        // Skips only when every tracked parameter reads as unchanged in both masks and the
        // composer allows skipping; the caller's values then go into the restart block as given.
        if ((0x12492493 & i16) == 306783378 && (i18 & 0x13) == 18 && composeComposer.getSkipping()) {
            composeComposer.skipToGroupEnd();
            toggleColors2 = toggleColors;
            contentAlignment2 = contentAlignment;
            shape2 = shape;
            border2 = border;
        } else {
            composeComposer.startDefaults();
            int i19;
            // Bit 0 marks a restart, whose block passes back the values resolved earlier; while
            // the composer's defaults are still valid those values are kept.
            if ((i10 & 1) != 0 && !composeComposer.getDefaultsInvalid()) {
                composeComposer.skipToGroupEnd();
                toggleColors2 = toggleColors;
                contentAlignment2 = contentAlignment;
                shape2 = shape;
                // Drops the change bits of toggleColors, shape and j11, whose values may be
                // resolved in the other branch.
                i19 = i16 & 0xfe071fff;
                border2 = border;
            } else {
                // Packs a zero x and a zero y offset into one long.
                float f2 = 0;
                long l2 = Float.floatToRawIntBits(f2);
                // x goes in the high 32 bits and y in the low 32; both are 0f, whose raw bits are
                // 0, so j10 becomes 0L.
                j10 = Float.floatToRawIntBits(f2) & 0xffffffffL | l2 << 32;
                toggleColors2 = ToggleDefaults.rememberToggleColors(composeComposer);
                contentAlignment2 = Defaults;
                float padding = Dimens.PADDING;
                shape2 = InteractionSources.remember(InteractionDefaults.DEFAULT_SOURCE, composeComposer);
                j11 = LocalColors.currentColor(37, composeComposer);
                f = Dimens.PADDING;
                f7 = Dimens.HEIGHT;
                i19 = i16 & 0xfe071fff;
                border2 = null;
            }
            composeComposer.endDefaults();
            Object objRememberedValue = composeComposer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (objRememberedValue == empty) {
                objRememberedValue = new ToggleStateHolder(Boolean.FALSE);
                composeComposer.updateRememberedValue(objRememberedValue);
            }
            // Remembered once per call site; checked starts FALSE but is overwritten with z10 on
            // every composition just below.
            ToggleStateHolder toggleStateHolder = (ToggleStateHolder) objRememberedValue;
            Boolean checked = z10;
            toggleStateHolder.checked.setValue(checked);
            // When neither hovered nor checked is true, nothing in this branch is composed for
            // this call.
            if ((Boolean) toggleStateHolder.hovered.getValue() || (Boolean) toggleStateHolder.checked.getValue()) {
                Object objRememberedValue3 = composeComposer.rememberedValue();
                if (objRememberedValue3 == empty) {
                    long center = TransformOrigin.Center;
                    // Created once at the center origin; the same MutableState is shared by the
                    // color state and the content lambda.
                    objRememberedValue3 = ThreadLocalPool.mutableStateOf(new TransformOrigin(center), SharedObjects.structuralPolicy);
                    composeComposer.updateRememberedValue(objRememberedValue3);
                }
                MutableState mutableState = (MutableState) objRememberedValue3;
                DensityScope density = (DensityScope) composeComposer.consume(CompositionLocals.LocalDensity);
                // The color state is rebuilt when the density changed or the offset's mask bits
                // (0x1c00) equal 2048; otherwise the remembered instance is reused.
                boolean zChanged = (i19 & 0x1c00) == 2048 | composeComposer.changed(density);
                Object objRememberedValue4 = composeComposer.rememberedValue();
                if (zChanged || objRememberedValue4 == empty) {
                    objRememberedValue4 = new ToggleColorState(j10, density, new ComposeFunction(mutableState, 2));
                    composeComposer.updateRememberedValue(objRememberedValue4);
                }
                // The composable lambda captures the holder and the transform-origin state, so the
                // content reads them on its own recompositions.
                DropdownMenuContentKt.DialogContent((ToggleColorState) objRememberedValue4, action, contentAlignment2, ComposableLambdas.composableLambda(2126968933, composeComposer, new ToggleContent(modifier, toggleStateHolder, mutableState, toggleColors2, shape2, j11, f, f7, border2, composableContent3)), composeComposer, i19 & 0x70 | 0xc00 | i19 >> 9 & 0x380, 0);
            }
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the stored block
        // gets the resolved defaults, not the raw arguments.
        RecomposeScopeState scopeUpdateScope = composeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ToggleRecomposeBlock(z10, action, modifier, j10, toggleColors2, contentAlignment2, shape2, j11, f, f7, border2, composableContent3, i10, i11);
        }
    }

    public static final void NavRail(final ComposableContent3 composableContent3, final Function0 action, final Modifier modifier, final Function2 function2, final Function2 function22, boolean z10, final NavRailColorScheme navRailColorScheme, final ItemStyle itemStyle, final MutableInteractionSource interactionSource, final ComposeComposer composeComposer, final int i10) {
        composeComposer.startRestartGroup(1826340448);
        int i11;
        if ((i10 & 6) == 0) {
            i11 = (composeComposer.changedInstance(composableContent3) ? 4 : 2) | i10;
        } else {
            i11 = i10;
        }
        if ((i10 & 0x30) == 0) {
            i11 |= composeComposer.changedInstance(action) ? 32 : 16;
        }
        if ((i10 & 0x180) == 0) {
            i11 |= composeComposer.changed(modifier) ? 256 : 128;
        }
        // Parameters from function2 onward are not checked with the composer; fixed bits are set
        // for them in the mask.
        int i12 = 0x6c00000 | ((0x180000 & i10) == 0 ? 0xb6c00 | i11 : 0x36c00 | i11);
        Function2 function23;
        Function2 function24;
        NavRailColorScheme navRailColorSchemeCached;
        ItemStyle itemStyle2;
        MutableInteractionSource interactionSource2;
        if ((0x2492493 & i12) == 38347922 && composeComposer.getSkipping()) {
            composeComposer.skipToGroupEnd();
            function23 = function2;
            function24 = function22;
            navRailColorSchemeCached = navRailColorScheme;
            itemStyle2 = itemStyle;
            interactionSource2 = interactionSource;
        } else {
            composeComposer.startDefaults();
            int i13;
            if ((i10 & 1) != 0 && !composeComposer.getDefaultsInvalid()) {
                composeComposer.skipToGroupEnd();
                // Clears the change bits of navRailColorScheme, since its value can come from the
                // cache below instead of the caller.
                i13 = i12 & ~0x380000;
                function23 = function2;
                function24 = function22;
                navRailColorSchemeCached = navRailColorScheme;
                itemStyle2 = itemStyle;
                interactionSource2 = interactionSource;
            } else {
                float f = Dimens.PADDING;
                ColorScheme colorScheme = (ColorScheme) composeComposer.consume(LocalColors.ColorSchemeLocal);
                navRailColorSchemeCached = colorScheme.cachedNavRailColors;
                // The scheme caches its rail colors, so the six colors, three of them with alpha
                // applied, are resolved only the first time a given ColorScheme reaches here.
                if (navRailColorSchemeCached == null) {
                    long jResolveColor = LocalColors.resolveColor(colorScheme, NavRailDefaults.CONTAINER_COLOR);
                    long jResolveColor2 = LocalColors.resolveColor(colorScheme, NavRailDefaults.CONTENT_COLOR);
                    long jResolveColor3 = LocalColors.resolveColor(colorScheme, NavRailDefaults.INDICATOR_COLOR);
                    long jResolveColor4 = LocalColors.resolveColor(colorScheme, NavRailDefaults.LABEL_COLOR);
                    long jApplyAlpha = ColorUtils.applyAlpha(NavRailDefaults.LABEL_ALPHA, jResolveColor4);
                    long jResolveColor5 = LocalColors.resolveColor(colorScheme, NavRailDefaults.SELECTED_LABEL_COLOR);
                    long jApplyAlpha2 = ColorUtils.applyAlpha(NavRailDefaults.SELECTED_ALPHA, jResolveColor5);
                    long jResolveColor6 = LocalColors.resolveColor(colorScheme, NavRailDefaults.UNSELECTED_LABEL_COLOR);
                    long jApplyAlpha3 = ColorUtils.applyAlpha(NavRailDefaults.UNSELECTED_ALPHA, jResolveColor6);
                    navRailColorSchemeCached = new NavRailColorScheme(jResolveColor, jResolveColor2, jResolveColor3, jApplyAlpha, jApplyAlpha2, jApplyAlpha3);
                    colorScheme.cachedNavRailColors = navRailColorSchemeCached;
                }
                i13 = i12 & ~0x380000;
                DefaultItemStyle defaultStyle = Dimens.DEFAULT_STYLE;
                // Defaults: z10 true, the default item style, and null for both optional slots and
                // the interaction source.
                z10 = true;
                itemStyle2 = defaultStyle;
                function23 = null;
                function24 = null;
                interactionSource2 = null;
            }
            composeComposer.endDefaults();
            // Bit 0 and the top four bits are masked off, so the callee does not see this call's
            // restart bit.
            NavRailContent.render(composableContent3, action, modifier, function23, function24, z10, navRailColorSchemeCached, itemStyle2, interactionSource2, composeComposer, i13 & 0xffffffe);
        }
        RecomposeScopeState scopeUpdateScope = composeComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new NavRailRecomposeBlock(composableContent3, action, modifier, function23, function24, z10, navRailColorSchemeCached, itemStyle2, interactionSource2, i10, 0);
        }
    }
}
