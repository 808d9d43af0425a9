package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A semantics block that sets a text property to text on the configuration it is run on; kind
 * names the property (4: the content description).
 */
public final class TextSetterLambda extends Lambda implements Function1 {
    public final String text;
    public final int kind;

    public TextSetterLambda(String text, int kind) {
        super(1);
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        switch (kind) {
            case 4:
                ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(text));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no text property of kind " + kind);
        }
    }
}
