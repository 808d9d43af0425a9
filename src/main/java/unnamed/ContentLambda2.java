/*
 * Renders text in a Compose composition, with caseIndex picking one of four layouts: small body
 * text, medium body text, emphasized medium label text in the onPrimaryContainer color, or a row
 * holding a BookAnimation indicator, small label text in the onSecondaryContainer color and a
 * MediaPreview. Styles and colors come from the typography and color composition locals read
 * through the composer. Every branch first checks the change flags and may skip. The row branch
 * builds its layout node by hand: open a reusable node, create or reuse it, set its properties,
 * emit the children, then end the node.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda2 implements Function2 {
    /**
     * Fixed per instance; 0, 1 and 2 pick the plain text variants, and any other value, negative
     * ones included, falls through to the row layout.
     */
    public final int caseIndex;
    public final String text;

    public ContentLambda2(String text, int caseIndex) {
        this.caseIndex = caseIndex;

        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // caseIndex selects which text variant this lambda renders.
        switch (this.caseIndex) {
            case 0: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                // Skip test: with changed = 2, 2 & 0xB is 2, so if the composer is skipping, the
                // group is jumped over and nothing is emitted; with changed = 3 the masked value
                // is 3 and the text is emitted again.
                if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                AppTextStyle style = ((TypographyStyles) composer.consume(TypographyLocals.local)).bodySmall;

                AppTextField.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                return unit;
            }
            case 1: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }

                AppTextStyle style = ((TypographyStyles) composer.consume(TypographyLocals.local)).bodyMedium;

                AppTextField.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                return unit;
            }
            case 2: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The style is labelMedium passed through TypographyStyles.emphasized, not used
                // directly as in cases 0 and 1.
                AppTextStyle style = TypographyStyles.emphasized(((TypographyStyles) composer.consume(TypographyLocals.local)).labelMedium);

                long color = ((ColorScheme) composer.consume(LocalColors.provider)).onPrimaryContainer;

                Modifier textModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.d.c(modifier, 1.0F), 24, 14);

                // The last argument is 65528 instead of 65534, so bits 1 and 2 are also clear, in
                // step with a real modifier and color being passed where the other cases pass null
                // and 0L.
                AppTextField.Text(this.text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65528);
                return unit;
            }
            default: {
                ComposeComposer composer = (ComposeComposer) composerArg;
                if ((((Number) changedArg).intValue() & 0xB) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier paddedModifier = androidx.compose.foundation.layout.b.i(modifier, Dimens.horizontalPadding, Dimens.verticalPadding);

                HorizontalArrangement start = Arrangements.start;

                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(Dimens.spacing), AppUtils.BIAS_CENTER_VERTICAL, composer, 48);

                int keyHash = composer.compoundKeyHash;

                LocalValueMap localMap = composer.getCurrentCompositionLocalMap();

                Modifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);

                NodeSetters.class.getClass();

                Function0 factory = NodeSetters.factory;

                // Opens the node group that composer.end(true) closes below; inserting decides
                // whether a new node is built from the factory or the existing one is reused.
                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                NodeUpdater.set(composer, NodeSetters.measurePolicySetter, rowPolicy);

                NodeUpdater.set(composer, NodeSetters.localMapSetter, localMap);

                Function2 keyHashSetter = NodeSetters.keyHashSetter;

                // The key hash is written only on insertion or when the remembered value differs
                // from it, so an unchanged node is not updated again.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    StringTemplates.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                }

                NodeUpdater.set(composer, NodeSetters.modifierSetter, materialized);

                ComposeLayoutFactory rowScope = ComposeLayoutFactory.INSTANCE;
                Modifier indicatorModifier = androidx.compose.foundation.layout.d.i(modifier, Dimens.indicatorSize);

                StaticCompositionLocal colorsKey = LocalColors.provider;

                // Children are emitted inside the node in this order: indicator, text, then
                // MediaPreview.
                AppHelpers.BookAnimation(indicatorModifier, ((ColorScheme) composer.consume(colorsKey)).onSecondaryContainer, composer, 0);

                AppTextStyle style = ((TypographyStyles) composer.consume(TypographyLocals.local)).labelSmall;

                long color = ((ColorScheme) composer.consume(colorsKey)).onSecondaryContainer;

                Modifier textModifier = rowScope.applyStyle(modifier, 1.0F, true);

                AppTextField.Text(this.text, textModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);

                AppHelpers.MediaPreview(0, composer);

                // Must stay paired with startReusableNode above, or the node group stays open for
                // content emitted later.
                composer.end(true);
                return unit;
            }
        }
    }
}
