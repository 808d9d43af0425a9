/*
 * Restart block that calls androidx.compose.animation.a.a again with the seven values it captured
 * and its stored flags, with bit 0 set, passed through BitMath.updateChangedFlags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContentRenderer extends Lambda implements Function2 {
    public final ContentState borderShape;
    public final Function1 border;
    public final BorderShape borderSpec;
    public final Modifier colors;
    public final int flags;
    public final Function2 interactionSource;
    public final ComposableContent3 stateHolder;
    public final BorderSpec content;

    /**
     * Arguments are stored in constructor order whatever the field names say: colors gets the
     * Modifier, borderSpec the BorderShape and content the BorderSpec.
     */
    public ContentRenderer(ContentState contentState, Function1 callback1, Modifier modifier, BorderShape borderShape, BorderSpec borderSpec, Function2 function2, ComposableContent3 composableContent3, int i10) {
        super(2);
        this.borderShape = contentState;
        this.border = callback1;
        this.colors = modifier;
        this.borderSpec = borderShape;
        this.content = borderSpec;
        this.interactionSource = function2;
        this.stateHolder = composableContent3;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeComposer composeComposer = (ComposeComposer) obj;
        ((Number) obj2).intValue();
        int i10 = BitMath.updateChangedFlags(this.flags | 1);
        androidx.compose.animation.a.a(this.borderShape, this.border, this.colors, this.borderSpec, this.content, this.interactionSource, this.stateHolder, composeComposer, i10);
        return Unit.INSTANCE;
    }
}
