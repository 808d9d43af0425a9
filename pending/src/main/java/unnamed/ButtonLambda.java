/*
 * Composable body for a clickable surface. Unless the composer can skip it, it derives a
 * background color from the stored color and elevation, and turns the padding into pixels with the
 * current density. It then wraps the stored modifier in surface, indication and click layers,
 * emits one reusable layout node and runs the content inside that node. Every setting comes from
 * the final fields, which the constructor sets once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.MinimumInteractiveModifier;

public final class ButtonLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final InteractionSourceRef interactionSource;
    public final long backgroundColor;
    public final float elevation;
    public final SurfaceShape shape;
    public final InteractionHandle border;
    public final boolean enabled;
    public final Function0 onClickAction;
    public final float padding;
    public final ComposableContent3 content;

    public ButtonLambda(final Modifier modifier, final InteractionSourceRef interactionSource, final long backgroundColor, final float elevation, final SurfaceShape shape, final InteractionHandle border, final boolean enabled, final Function0 onClickAction, final float padding, final ComposableContent3 content) {
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.enabled = enabled;
        this.onClickAction = onClickAction;
        this.padding = padding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        ComposeComposer composer = (ComposeComposer) o;
        // When the low two bits of the flags are 2 and the composer reports that it is skipping,
        // the whole group is skipped without rebuilding anything.
        if ((((Number) o2).intValue() & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            StaticLocal marker = InteractiveDefaults.DEFAULT;
            final MinimumInteractiveModifier instance = MinimumInteractiveModifier.a;
            final Modifier mod = this.modifier.then(instance);
            final long colr = SurfaceSupport.surfaceColor(this.backgroundColor, this.elevation, composer);
            final Object density = composer.consume(CompositionLocals.DENSITY);
            final float padding = this.padding;
            // Density is read from the composition locals so the padding converts at the screen's
            // pixel scale; with a density factor of 2, a padding of 4 becomes 8 px.
            final float paddingPx = ((DensityScope) density).toPx(padding);
            final Modifier backgroundModifier = SurfaceSupport.surfaceModifier(mod, this.interactionSource, colr, this.shape, paddingPx);
            final IndicationNode indication = RippleFactory.create(false, 0.0F, 0L, composer, 0, 7);
            // The order of wrapping matters: this layer wraps the background modifier, which
            // already wraps the caller's modifier.
            final Modifier clickableModifier = androidx.compose.foundation.a.d(backgroundModifier, this.border, indication, this.enabled, null, null, this.onClickAction, 24);
            final LayoutPolicy measurePolicy = TextCache.getOrCreate(AppUtils.ALIGN_TOP_START, true);
            final int n = composer.compoundKeyHash;
            final LocalMap localMap = composer.currentLocalMap();
            // The modifier is materialized before the node starts, so the finished modifier can be
            // written to the node below.
            final Modifier mod2 = ModifierMaterializer.materialize(composer, clickableModifier);
            NodeFactory.COMPANION.getClass();
            final NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            // A new node is built only while inserting; during recomposition the existing node is
            // reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, localMap);
            final KeyHashSetter setParams = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from the current hash, so an unchanged hash is not written again.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
                KeyHashApplier.apply(n, composer, n, setParams);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, mod2);
            Integer integer = 0;
            // Content runs while the node is open so its children attach to it; endNode closes the
            // node afterwards.
            this.content.invoke(composer, integer);
            composer.endNode(true);
        }
        return Unit.INSTANCE;
    }
}
