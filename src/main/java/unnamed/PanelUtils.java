/*
 * Two Compose-style functions that render a panel with start, label and end slots.
 * renderContentPanel builds dirty bits for each argument and fills in defaulted arguments such as
 * modifier, colors and density. It then remembers a density holder and an insets callback, and
 * draws through ButtonImpl with content that lays out the slots. renderFooterPanel tracks its
 * arguments the same way and remembers a layout block that it hands to ContentBox. Each function
 * registers a restarter when its restart group ends, so the call can be replayed on recomposition
 * with the same inputs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PanelUtils {
    public static final float Spacing = 16;

    /**
     * Each bit group in changed tells whether the caller already knows an argument as changed or
     * unchanged. Each bit in defaults marks an argument to replace. The resulting dirty value
     * decides whether the body can be skipped.
     */
    public static final void renderContentPanel(Modifier modifier, Function2 startIndicator, Function2 labelContent, Function2 endIndicator1, Function2 endIndicator2, int mode, long backgroundColor, long textColor, DensityScope shape, ComposableContent3 composableContent3, ComposeComposer composer, int changed, int defaults) {
        // The group key must stay the same across compositions so the composer can match this call
        // to its earlier slot.
        composer.startRestartGroup(-1219521777);
        // Collect which arguments changed or fall back to their defaults.
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier modifier2;
        // A defaulted modifier is marked as settled without asking the composer, because it is
        // replaced further down anyway.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        int startDefaulted = defaults & 2;
        Function2 startIndicator2;
        if (startDefaulted != 0) {
            dirty |= 48;
            startIndicator2 = startIndicator;
        } else if ((changed & 48) == 0) {
            startIndicator2 = startIndicator;
            dirty |= composer.changedInstance(startIndicator) ? 32 : 16;
        } else {
            startIndicator2 = startIndicator;
        }
        int labelDefaulted = defaults & 4;
        Function2 labelContent2;
        if (labelDefaulted != 0) {
            dirty |= 384;
            labelContent2 = labelContent;
        } else if ((changed & 384) == 0) {
            labelContent2 = labelContent;
            dirty |= composer.changedInstance(labelContent) ? 256 : 128;
        } else {
            labelContent2 = labelContent;
        }
        int endDefaulted = defaults & 8;
        Function2 endIndicator4;
        if (endDefaulted != 0) {
            dirty |= 3072;
            endIndicator4 = endIndicator1;
        } else if ((changed & 3072) == 0) {
            endIndicator4 = endIndicator1;
            dirty |= composer.changedInstance(endIndicator1) ? 2048 : 1024;
        } else {
            endIndicator4 = endIndicator1;
        }
        // Some slots get fixed bits here instead of being compared through the composer.
        int dirtyFull = dirty | 221184;
        if ((1572864 & changed) == 0) {
            // Background is compared only when it is not defaulted. A defaulted color is recorded
            // as unchanged here and resolved later.
            dirtyFull |= ((defaults & 64) == 0 && composer.changedLong(backgroundColor)) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirtyFull |= ((defaults & 128) == 0 && composer.changedLong(textColor)) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirtyFull |= 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirtyFull |= composer.changedInstance(composableContent3) ? 536870912 : 268435456;
        }
        Function2 endIndicator3;
        DensityScope shape2;
        // The body is skipped only when every tracked slot reads unchanged and the composer allows
        // skipping. The restarter below still receives the incoming arguments.
        if ((306783379 & dirtyFull) == 306783378 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            endIndicator3 = endIndicator2;
            shape2 = shape;
        } else {
            composer.startDefaults();
            int dirtyResolved;
            // Bit 1 of changed with valid defaults means an earlier pass already resolved the
            // defaults. The incoming values are kept and the dirty bits tied to defaulted colors
            // are cleared.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    dirtyFull &= -3670017;
                }
                dirtyResolved = ((128 & defaults) != 0 ? dirtyFull & -29360129 : dirtyFull) & -234881025;
                endIndicator3 = endIndicator2;
                shape2 = shape;
            } else {
                // Otherwise each defaulted argument is filled in, mode is forced to 2, and the
                // trailing slot and density come from PanelDefaults and the composer.
                if (modifierDefaulted != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                startIndicator2 = startDefaulted != 0 ? PanelDefaults.startIndicator : startIndicator2;
                if (labelDefaulted != 0) {
                    labelContent2 = PanelDefaults.labelContent;
                }
                if (endDefaulted != 0) {
                    endIndicator4 = PanelDefaults.endIndicator1;
                }
                ComposableContent3 defaultTrailing = PanelDefaults.endIndicator2;
                if ((defaults & 64) != 0) {
                    backgroundColor = ((ColorScheme) composer.consume(LocalColors.colorScheme)).background;
                    dirtyFull &= -3670017;
                }
                if ((128 & defaults) != 0) {
                    // Text color is derived from the background, so this must run after the
                    // background default is applied. With both defaulted, text color follows the
                    // scheme's background.
                    textColor = LocalColors.contentColorFor(backgroundColor, composer);
                    dirtyFull &= -29360129;
                }
                DensityScope defaultDensity = ComposeUtils.currentDensity(composer);
                endIndicator3 = defaultTrailing;
                dirtyResolved = dirtyFull & -234881025;
                // 2 is the mode used when defaults are applied
                mode = 2;
                shape2 = defaultDensity;
            }
            composer.endDefaults();
            // The DensityHolder is recreated only when the density object changes or nothing has
            // been remembered yet, so one holder survives recompositions.
            boolean densityChanged = composer.changed(shape2);
            Object holderValue = composer.rememberedValue();
            EmptyMarker empty = ComposerKt.Empty;
            if (densityChanged || holderValue == empty) {
                holderValue = new DensityHolder(shape2);
                composer.updateRememberedValue(holderValue);
            }
            DensityHolder holder = (DensityHolder) holderValue;
            // The callback depends on both holder and density. The non-short-circuit or makes both
            // comparisons run, and either change rebuilds the callback.
            boolean callbackInvalid = composer.changed(holder) | composer.changed(shape2);
            Object callbackValue = composer.rememberedValue();
            if (callbackInvalid || callbackValue == empty) {
                callbackValue = new InsetsCallback(holder, shape2);
                composer.updateRememberedValue(callbackValue);
            }
            Function1 callback = (Function1) callbackValue;
            ThemeToken token = ThemeTokens.DEFAULT;
            // The callback modifier is appended after the caller's modifier, so the caller's
            // modifiers come first in the chain.
            Modifier panelModifier = modifier2.then(new CallbackModifier(callback, 2));
            ComposableContent3 content = ComposableLambdas.composableLambda(-1979205334, composer, new PanelContent(mode, startIndicator2, composableContent3, endIndicator4, endIndicator3, holder, labelContent2));
            // Shifting right by 12 moves the background and text color slots down to ButtonImpl's
            // slots for its third and fourth arguments, which the masks 896 and 7168 then keep.
            int shifted = dirtyResolved >> 12;
            ButtonImpl.render(panelModifier, null, backgroundColor, textColor, 0.0f, 0.0f, null, content, composer, shifted & 896 | 12582912 | shifted & 7168, 114);
        }
        RecomposeScopeState recomposeScopeState = composer.endRestartGroup();
        // A null scope means nothing can restart this call, so no restarter is stored.
        if (recomposeScopeState != null) {
            // The restarter receives the resolved arguments together with the original changed and
            // defaults values.
            recomposeScopeState.block = new ContentPanelRestarter(modifier2, startIndicator2, labelContent2, endIndicator4, endIndicator3, mode, backgroundColor, textColor, shape2, composableContent3, changed, defaults);
        }
    }

    /**
     * Unlike renderContentPanel there is no defaults mask, so every argument is compared directly
     * or taken from changed.
     */
    public static final void renderFooterPanel(int mode, Function2 startIndicator, ComposableContent3 composableContent3, Function2 labelContent, Function2 endIndicator1, DensityScope shape, Function2 endIndicator2, ComposeComposer composer, int changed) {
        composer.startRestartGroup(-975511942);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(mode) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(startIndicator) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(composableContent3) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(labelContent) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(endIndicator1) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(shape) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(endIndicator2) ? 1048576 : 524288;
        }
        // Skips only when every slot reports unchanged and the composer is skipping.
        if ((dirty & 599187) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Rebuild the remembered body when any argument changed.
            int invalid = ((dirty & 112) == 32 ? 1 : 0) | ((dirty & 7168) == 2048 ? 1 : 0) | ((458752 & dirty) == 131072 ? 1 : 0)
                    | ((57344 & dirty) == 16384 ? 1 : 0) | ((dirty & 14) == 4 ? 1 : 0)
                    | ((3670016 & dirty) == 1048576 ? 1 : 0) | ((dirty & 896) == 256 ? 1 : 0);
            // An unset remembered value also forces a build, so the first composition always
            // creates the block.
            Object body = composer.rememberedValue();
            if (invalid != 0 || body == ComposerKt.Empty) {
                body = new PanelLayoutBlock(startIndicator, labelContent, endIndicator1, mode, shape, endIndicator2, composableContent3, 2);
                composer.updateRememberedValue(body);
            }
            // The remembered block becomes ContentBox's content, so an unchanged block is reused
            // across recompositions.
            ComposeUtils2.ContentBox(null, (Function2) body, composer, 0, 1);
        }
        RecomposeScopeState recomposeScopeState = composer.endRestartGroup();
        if (recomposeScopeState != null) {
            // Replays the call with the same arguments and the original changed flags.
            recomposeScopeState.block = new FooterPanelRestarter(mode, startIndicator, composableContent3, labelContent, endIndicator1, shape, endIndicator2, changed);
        }
    }
}
