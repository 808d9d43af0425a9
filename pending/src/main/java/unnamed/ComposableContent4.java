/*
 * Builds a surface container node in one of two ways, chosen by writeField, then composes the
 * caller's content inside it. Mode 0 derives the fill color from surfaceColorAtElevation and turns
 * the shadow elevation into pixels through LocalDensity. Any other mode may blend a content color
 * over the fill when an elevation overlay is present, then draws the surface with explicit shadow,
 * border, background and clip modifiers. Both modes end the same way: they create or reuse a
 * layout node, set its measure policy, composition locals, key hash and modifier, run the content,
 * and close the node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class ComposableContent4 extends Lambda implements Function2 {
    /**
     * Picks the rendering mode. 0 takes the tonal path and every other value takes the overlay
     * path, so the two cases of the switch in invoke cover every int.
     */
    public final int writeField;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Packed color value. In the overlay path a local copy of it may be replaced by a blended
     * color, but this field never changes.
     */
    public final long color;
    public final float elevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final ComposableContent3 content;

    public ComposableContent4(Modifier modifier, Shape shape, long color, float elevation, BorderStroke border, float shadowElevation, ComposableContent3 content, int writeField) {
        super(2);
        this.writeField = writeField;
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposableContent3 content = this.content;
        float shadowElevation = this.shadowElevation;
        float elevation = this.elevation;
        long color = this.color;
        Unit unit = Unit.INSTANCE;
        switch (writeField) {
            case 0: {
                ComposeComposer composer = (ComposeComposer) obj;
                // The low two bits of the changed flags equal to 2 mean nothing this call depends
                // on has changed. If the composer is also skipping, the whole group is skipped and
                // no node work happens.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The tonal path never reads LocalElevationOverlay. The elevation goes only to
                    // surfaceColorAtElevation, which gives the fill color.
                    long background = SurfaceKt.surfaceColorAtElevation(color, elevation, composer);
                    // The shadow elevation is in dp and is converted to pixels with the current
                    // density before it goes into the surface modifier.
                    float shadowPx = ((DensityScope) composer.consume(CompositionLocals.LocalDensity)).dpToPx(shadowElevation);
                    BorderStroke border = this.border;
                    // The surface modifier is wrapped first in tonal-surface semantics and then in
                    // a pointer-input handler keyed on Unit. A key that never changes means the
                    // handler is not restarted on recomposition.
                    Modifier surfaceModifier = PointerInputs.pointerInput(SemanticsModifiers.semantics(SurfaceKt.surface(this.modifier, this.shape, background, border, shadowPx), false, SurfaceSemantics.tonalSurface), unit, new TonalSurfacePointerInput(2, null));
                    // The measure policy is obtained with top-start alignment and a true flag, so
                    // children are laid out as in a box anchored at the top start.
                    MeasurePolicy measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, true);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node is opened,
                    // because any composed modifier parts must be resolved in the current
                    // composition.
                    Modifier materialized = CoroutineScopeProvider.materializeModifier(composer, surfaceModifier);
                    NodeFactory factory = NodeSetters.Constructor;
                    // Node steps must run in this order: open the reusable node, create it on
                    // first insertion or reuse the existing one, apply the setters, run the
                    // content, then end(true). Running content before the node is opened would
                    // attach children to the wrong parent.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.SetMeasurePolicy, measurePolicy);
                    Updater.set(composer, NodeSetters.SetResolvedCompositionLocals, localMap);
                    KeyHashUpdater setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only when inserting or when the remembered hash
                    // differs, which saves a node update on ordinary recompositions.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        StringTemplates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.SetModifier, materialized);
                    // Content is called with changed flags 0 and always composes inside the node
                    // opened above.
                    content.invoke(composer, Integer.valueOf(0));
                    composer.end(true);
                }
                return unit;
            }
            default: {
                ComposeComposer composer = (ComposeComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ElevationOverlay overlay = (ElevationOverlay) composer.consume(ContentColor.LocalElevationOverlay);
                    StaticCompositionLocal colorsLocal = ColorLocals.LocalColors;
                    // The overlay is applied only when the fill equals the scheme's surface color
                    // and an ElevationOverlay is provided. Any other color, or a missing overlay,
                    // goes to the empty replace group below and the color is left as it is.
                    if (Color.valuesEqual(color, ((ColorSchemeImpl) composer.consume(colorsLocal)).getSurface()) && overlay != null) {
                        composer.startReplaceGroup(1082171732);
                        composer.startReplaceGroup(-1687113661);
                        ColorSchemeImpl currentColors = (ColorSchemeImpl) composer.consume(colorsLocal);
                        // Blending happens only for a positive elevation in a dark scheme.
                        // Elevation 0 or a light scheme opens and closes an empty group, so the
                        // replace-group structure stays the same on either branch.
                        if (Float.compare(elevation, 0) > 0 && !currentColors.isLight()) {
                            composer.startReplaceGroup(1169013963);
                            StaticCompositionLocal overlayLocal = ContentColor.LocalElevationOverlay;
                            // Alpha grows with the logarithm of elevation. For elevation 1 it is
                            // (ln 2 × 4.5 + 2) / 100 ≈ (3.12 + 2) / 100 ≈ 0.051. For elevation 8
                            // it is (ln 9 × 4.5 + 2) / 100 ≈ 0.119.
                            float alpha = ((float) Math.log(elevation + 1) * 4.5F + 2.0F) / 100.0F;
                            composer.startReplaceGroup(-702395103);
                            ColorSchemeImpl colors = (ColorSchemeImpl) composer.consume(ColorLocals.LocalColors);
                            // The content color is the matching "on" color of the scheme color
                            // that equals the fill. Primary and primary variant both give
                            // onPrimary, and secondary and secondary variant both give
                            // onSecondary. Checks run in order, so the first match wins.
                            boolean isPrimary = Color.valuesEqual(color, ((Color) colors.primary.getValue()).value);
                            ParcelableSnapshotMutableState onPrimary = colors.onPrimary;
                            long contentColor;
                            if (isPrimary) {
                                contentColor = ((Color) onPrimary.getValue()).value;
                            } else if (Color.valuesEqual(color, ((Color) colors.primaryVariant.getValue()).value)) {
                                contentColor = ((Color) onPrimary.getValue()).value;
                            } else {
                                boolean isSecondary = Color.valuesEqual(color, ((Color) colors.secondary.getValue()).value);
                                ParcelableSnapshotMutableState onSecondary = colors.onSecondary;
                                if (isSecondary) {
                                    contentColor = ((Color) onSecondary.getValue()).value;
                                } else if (Color.valuesEqual(color, ((Color) colors.secondaryVariant.getValue()).value)) {
                                    contentColor = ((Color) onSecondary.getValue()).value;
                                } else if (Color.valuesEqual(color, ((Color) colors.background.getValue()).value)) {
                                    contentColor = ((Color) colors.onBackground.getValue()).value;
                                } else if (Color.valuesEqual(color, colors.getSurface())) {
                                    contentColor = colors.getOnSurface();
                                } else if (Color.valuesEqual(color, ((Color) colors.error.getValue()).value)) {
                                    contentColor = ((Color) colors.onError.getValue()).value;
                                } else {
                                    contentColor = Color.UNSPECIFIED;
                                }
                            }
                            // no matching scheme color: fall back to the local content color
                            long foreground = contentColor == 16L ? ((Color) composer.consume(ContentColorLocals.LocalContentColor)).value : contentColor;
                            composer.end(false);
                            // The content color, at the alpha computed above, is laid over the
                            // original fill. The result becomes the background color used by the
                            // modifier chain below.
                            color = RoomFlows.compositeOver(Color.copyAlpha(alpha, foreground), color);
                            // Each end closes one of the replace groups opened above, innermost
                            // first. Both branches must leave exactly as many groups closed as
                            // they opened, or the slot table will not line up.
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1169152471);
                            composer.end(false);
                        }
                        composer.end(false);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1082239839);
                        composer.end(false);
                    }
                    BorderStroke border = this.border;
                    Modifier modifier = this.modifier;
                    Shape shape = this.shape;
                    Modifier shadowed = TypefaceCompatUtil.shadowModifier(modifier, shadowElevation, shape, 24);
                    Modifier borderModifier;
                    // A null border gives the empty modifier, so it adds no drawing. Otherwise a
                    // border node uses the stroke's width and brush, clipped to the same shape.
                    if (border != null) {
                        SolidColor brush = border.brush;
                        borderModifier = new BorderModifierNodeElement(border.width, brush, shape);
                    } else {
                        borderModifier = ModifierCompanion.INSTANCE;
                    }
                    // Modifier order matters here: shadow, then border, then background, then clip
                    // to the shape, then elevated-surface semantics, then a pointer-input handler
                    // keyed on Unit. The shadow sits outside the clip, so clipping does not cut it
                    // off.
                    Modifier surfaceModifier = PointerInputs.pointerInput(SemanticsModifiers.semantics(ComposeUtils2.clip(androidx.compose.foundation.BackgroundKt.background(shadowed.then(borderModifier), color, shape), shape), false, SurfaceSemantics.elevatedSurface),
                            unit, new ElevatedSurfacePointerInput(2, null));
                    MeasurePolicy measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, true);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = CoroutineScopeProvider.materializeModifier(composer, surfaceModifier);
                    NodeFactory factory = NodeSetters.Constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.SetMeasurePolicy, measurePolicy);
                    Updater.set(composer, NodeSetters.SetResolvedCompositionLocals, localMap);
                    KeyHashUpdater setKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        StringTemplates.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    Updater.set(composer, NodeSetters.SetModifier, materialized);
                    content.invoke(composer, Integer.valueOf(0));
                    composer.end(true);
                }
                return unit;
            }
        }
    }
}
