/*
 * Layout and input node that forwards every pointer event and reset to an attached
 * PointerInputHandlerNode and records focus changes. It also measures its child with extra room on
 * each side. The pointer handler receives this node when it is created.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HandwritingPaddingNode extends ComposeNodeBase implements PointerInputNode, FocusNode, SemanticsNode2 {
    public final PointerInputHandlerNode delegate;
    public Function0 onClick;
    public boolean focused;

    public HandwritingPaddingNode(final Function0 onClick) {
        this.onClick = onClick;
        CollectFlowContinuation pointerHandler = new CollectFlowContinuation(this, null);
        LayoutDirection2 initialEvent = PointerEvents.EMPTY;
        PointerInputHandlerNode inputNode = new PointerInputHandlerNode(null, null, null, pointerHandler);
        // The handler node is attached as a delegate and kept in a field so that draw and reset
        // can forward to it.
        attachDelegate(inputNode);
        this.delegate = inputNode;
    }

    @Override
    public void draw(LayoutDirection2 o, PointerPass pass, long l) {
        this.delegate.draw(o, pass, l);
    }

    @Override
    public void reset() {
        this.delegate.reset();
    }

    @Override
    public LayoutResult measure(final LayoutMeasureScope measureScope, final MeasureTarget constraints, long larg2) {
        int horPadding = measureScope.toRoundedPx(androidx.compose.foundation.text.handwriting.a.a);
        int verPadding = measureScope.toRoundedPx(androidx.compose.foundation.text.handwriting.a.b_2);
        // The child is measured with constraints offset by twice each padding, and the reported
        // size takes twice the paddings back off. A child 100 px wide with verPadding 8 gives a
        // layout 84 px wide, and PlacementBlock places the child using both paddings.
        PlacedChild p = constraints.measure(ConstraintsHelper.offsetConstraints(larg2, verPadding * 2, horPadding * 2));
        return measureScope.layout(p.width - (verPadding * 2), p.height - (horPadding * 2), ShareAppData.EMPTY, new PlacementBlock(p, verPadding, horPadding, 2));
    }

    @Override
    public void onFocusChanged(final FocusInfo focusState) {
        this.focused = focusState.isFocused();
    }
}
