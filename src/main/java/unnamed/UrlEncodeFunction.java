/*
 * A single-argument function whose behaviour is fixed by the constructor used. Kind 0 publishes
 * selection-handle semantics read from a PositionProvider. Kind 1 appends one URL-encoded byte to
 * a StringBuilder. Both kinds read the spaceAsPlus and keepSafe flags with different meanings.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UrlEncodeFunction extends Lambda implements Function1 {
    public final boolean spaceAsPlus;
    public final boolean keepSafe;
    public final Object target;
    public final int kind;

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0: {
                PositionProvider provider = (PositionProvider) this.target;
                SemanticsReceiver receiver = (SemanticsReceiver) arg;
                long position = provider.getPosition();
                // When spaceAsPlus is true the handle is SelectionStart, otherwise SelectionEnd.
                // When keepSafe is true the anchor is 1, printed as Left; otherwise it is 3,
                // printed as Right. The handle is visible only when the position is specified.
                HandleType handle = spaceAsPlus ? HandleType.SelectionStart : HandleType.SelectionEnd;
                int anchor = keepSafe ? 1 : 3;
                boolean visible = Flows.isSpecified(position);
                SelectionHandleInfo info = new SelectionHandleInfo(handle, position, anchor, visible);
                receiver.set(SelectionSemantics.HANDLE_INFO, info);
                return Unit.INSTANCE;
            }
            default: {
                byte value = ((Number) arg).byteValue();
                StringBuilder builder = (StringBuilder) this.target;
                // Byte 32 is a space and becomes '+' or "%20" depending on spaceAsPlus.
                if (value == 32) {
                    if (spaceAsPlus) {
                        builder.append('+');
                    } else {
                        builder.append("%20");
                    }
                } else if (!UrlChars.UNRESERVED.contains(value) && (keepSafe || !UrlChars.SAFE.contains(value))) {
                    builder.append(UrlChars.percentEncode(value));
                } else {
                    builder.append((char) value);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects kind 0, the semantics behaviour.
     */
    public UrlEncodeFunction(PositionProvider target, boolean spaceAsPlus, boolean keepSafe) {
        super(1);
        this.kind = 0;
        this.target = target;
        this.spaceAsPlus = spaceAsPlus;
        this.keepSafe = keepSafe;
    }

    /**
     * Selects kind 1, the encoding behaviour. Its argument order differs from the other
     * constructor, which keeps the two overloads distinct.
     */
    public UrlEncodeFunction(boolean spaceAsPlus, StringBuilder target, boolean keepSafe) {
        super(1);
        this.kind = 1;
        this.spaceAsPlus = spaceAsPlus;
        this.target = target;
        this.keepSafe = keepSafe;
    }
}
