package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function1;
import unnamed.SemanticsElement;

/**
 * Stand-in (outside code: the UI library's clearAndSetSemantics element): the node drops its
 * descendants' semantics and takes only the properties the block sets.
 */
public final class ClearAndSetSemanticsElement extends SemanticsElement {
    public ClearAndSetSemanticsElement(Function1 properties) {
        super(false, true, properties);
    }
}
