package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A composable that composes the latest content held in a state; kind 3: a popup's content
 * (target is the popup).
 */
public final class ContentWrapper extends Lambda implements Function2 {
    public final int kind;
    public final Object target;
    public final ContentState content;

    public ContentWrapper(int kind, Object target, ContentState content) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposeComposer composer = (ComposeComposer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ((Function2) content.getValue()).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
