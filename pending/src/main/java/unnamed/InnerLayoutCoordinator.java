/*
 * Serves as the innermost coordinator of a layout tree node, where the node's own content meets
 * its children. measure stores the constraints, runs the node's measure policy over the child
 * measurables and keeps the result. The placeWith methods place this coordinator and then, unless
 * placement is shallow, report the placement to the node's measure delegate. Drawing and hit
 * testing walk the node's z-sorted children, and intrinsic sizes are delegated to the measurer of
 * the node's intrinsics holder. Alignment lines come either from the layout delegate, which exists
 * from construction when the node has a lookahead root and otherwise only after
 * ensureLayoutDelegate, or from running the children's layout.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InnerLayoutCoordinator extends LayoutCoordinator {
   /**
    * Shared stroke paint, built once in the static block, that drawChildren uses to outline this
    * coordinator when the owner's showLayoutBounds flag is set.
    */
   public static final PaintHandle DEFAULT_PAINT;
   public final LookaheadTail lookaheadDelegate;
   public LayoutDelegate layoutDelegate;

   static {
      PaintHandle paint = GraphicsUtils.createPaint();
      paint.setColor(ColorConstants.boundsColor);
      paint.setStrokeWidth(1.0F);
      paint.setStyle(1);
      DEFAULT_PAINT = paint;
   }

   public InnerLayoutCoordinator(LayoutTreeNode node) {
      super(node);
      LookaheadTail tail = new LookaheadTail();
      tail.kindSet = 0;
      this.lookaheadDelegate = tail;
      // Points the freshly built tail back at this coordinator.
      this.lookaheadDelegate.coordinator = this;
      // Without a lookahead root the delegate stays null until ensureLayoutDelegate creates it,
      // and getLayoutDelegate returns null until then.
      this.layoutDelegate = node.lookaheadRoot != null ? new LayoutDelegate(this) : null;
   }

   @Override
   public final void ensureLayoutDelegate() {
      // A delegate built in the constructor or by an earlier call is kept, so repeated calls share
      // one instance.
      if (this.layoutDelegate == null) {
         this.layoutDelegate = new LayoutDelegate(this);
      }
   }

   @Override
   public final LayoutDelegateBase getLayoutDelegate() {
      return this.layoutDelegate;
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      // The holder's measurer receives the outer coordinator of the holder's node, that node's
      // child measurables and the given height; the other three intrinsic methods repeat this path
      // with their own measurer call.
      IntrinsicMeasurerHolder holder = layoutNode.intrinsicsHolder();
      IntrinsicMeasurer measurer = holder.measurer();
      LayoutTreeNode node = (LayoutTreeNode) holder.node;
      return measurer.minIntrinsicWidth((LayoutCoordinator) node.nodes.outerCoordinator, node.childMeasurables(), height);
   }

   @Override
   public final ModifierNodeBase getLookaheadDelegate() {
      return this.lookaheadDelegate;
   }

   @Override
   public final void hitTestChildren(HitTestStrategy hitTestSource, long pointerPosition, HitResultList hitTestResult, boolean isTouchEvent, boolean isInLayer) {
      LayoutTreeNode node = this.layoutNode;
      boolean shouldHitTest = hitTestSource.shouldHitTest(node);
      boolean testChildren = false;
      // Children are tested when the node passes the strategy's filter, the pointer is finite and
      // there is no layer, the layer does not clip or the layer contains the pointer; failing
      // that, a touch event whose distance to the extended touch target is finite still reaches
      // the children, but with isInLayer forced to false.
      check: {
         if (shouldHitTest) {
            if (OffsetMath.isFinite(pointerPosition)) {
               NodeLayer layer = this.layer;
               if (layer == null || !this.clipToLayer || layer.isInLayer(pointerPosition)) {
                  testChildren = true;
                  break check;
               }
            }
            if (isTouchEvent) {
               float distance = distanceInTouchTarget(pointerPosition, touchTargetSize());
               if (!Float.isInfinite(distance) && !Float.isNaN(distance)) {
                  isInLayer = false;
                  testChildren = true;
               }
            }
         }
      }
      if (testChildren) {
         // The result list's depth is saved here and restored after the loop, whether the loop ran
         // to the end or broke early.
         int depth = hitTestResult.depth;
         NodeVector children = node.zSortedChildren();
         int size = children.size;
         if (size > 0) {
            Object[] content = children.content;
            // Walks the z-sorted children from last to first, so the child drawn on top is tested
            // before the ones beneath it.
            int index = size - 1;
            do {
               LayoutTreeNode child = (LayoutTreeNode) content[index];
               if (child.isPlaced()) {
                  hitTestSource.hitTestChild(child, pointerPosition, hitTestResult, isTouchEvent, isInLayer);
                  // bestHitDistance packs a float in the high 32 bits and an int in the low 32
                  // bits; the test below needs a negative float and a non-zero int.
                  long bestHit = hitTestResult.bestHitDistance();
                  // A direct hit inside the bounds stops the search unless siblings share the event.
                  if (Float.intBitsToFloat((int) (bestHit >> 32)) < 0.0F && (int) (bestHit & 0xffffffffL) != 0) {
                     if (!hitTestResult.shareWithSiblings) {
                        break;
                     }
                     // When siblings share the event the search goes on, with the depth advanced
                     // to the index of the list's last entry.
                     hitTestResult.depth = hitTestResult.size - 1;
                  }
               }
            } while (--index >= 0);
         }
         hitTestResult.depth = depth;
      }
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      IntrinsicMeasurerHolder holder = layoutNode.intrinsicsHolder();
      IntrinsicMeasurer measurer = holder.measurer();
      LayoutTreeNode node = (LayoutTreeNode) holder.node;
      return measurer.maxIntrinsicWidth((LayoutCoordinator) node.nodes.outerCoordinator, node.childMeasurables(), height);
   }

   @Override
   public final void drawChildren(DrawCanvas canvas, LayerHandle layer) {
      LayoutTreeNode node = this.layoutNode;
      NodeOwner owner = NodeOwners.requireOwner(node);
      NodeVector children = node.zSortedChildren();
      int size = children.size;
      if (size > 0) {
         Object[] content = children.content;
         // Draws the children first to last in z order, so each later child paints over the
         // earlier ones; unplaced children are skipped.
         int index = 0;
         do {
            LayoutTreeNode child = (LayoutTreeNode) content[index];
            if (child.isPlaced()) {
               child.draw(canvas, layer);
            }
         } while (++index < size);
      }
      // The owner must be a ViewOwner here; any other owner type makes this cast throw
      // ClassCastException.
      if (((ViewOwner) owner).showLayoutBounds) {
         drawBounds(canvas, DEFAULT_PAINT);
      }
   }

   @Override
   public final void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
      placeSelf(position, zIndex, layerBlock, null);
      // Shallow placement still positions this coordinator but skips onPlaced and the measure
      // delegate notification; placeWithPaint follows the same rule.
      if (!this.shallowPlacing) {
         onPlaced();
         this.layoutNode.delegates.measureDelegate.notifyPlaced();
      }
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      IntrinsicMeasurerHolder holder = layoutNode.intrinsicsHolder();
      IntrinsicMeasurer measurer = holder.measurer();
      LayoutTreeNode node = (LayoutTreeNode) holder.node;
      return measurer.minIntrinsicHeight((LayoutCoordinator) node.nodes.outerCoordinator, node.childMeasurables(), width);
   }

   @Override
   public final void placeWithPaint(long position, float zIndex, LayerHandle layer) {
      placeSelf(position, zIndex, null, layer);
      if (!this.shallowPlacing) {
         onPlaced();
         this.layoutNode.delegates.measureDelegate.notifyPlaced();
      }
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      IntrinsicMeasurerHolder holder = layoutNode.intrinsicsHolder();
      IntrinsicMeasurer measurer = holder.measurer();
      LayoutTreeNode node = (LayoutTreeNode) holder.node;
      return measurer.maxIntrinsicHeight((LayoutCoordinator) node.nodes.outerCoordinator, node.childMeasurables(), width);
   }

   @Override
   public final MeasuredItem measure(long constraints) {
      // Constraints are stored first, then every child's usageByParent is set to 3 before the
      // measure policy runs, and the policy's result is stored before onMeasured; the method
      // returns this coordinator as the measured item.
      setConstraints(constraints);
      LayoutTreeNode node = this.layoutNode;
      NodeVector children = node.childrenVector();
      int size = children.size;
      if (size > 0) {
         Object[] content = children.content;
         int index = 0;
         do {
            ((LayoutTreeNode) content[index]).delegates.measureDelegate.usageByParent = 3;
         } while (++index < size);
      }
      setMeasureResult(node.measurePolicy.measure(this, node.childMeasurables(), constraints));
      onMeasured();
      return this;
   }

   @Override
   public final int getAlignmentLine(AlignmentLineKey alignmentLine) {
      LayoutDelegate delegate = this.layoutDelegate;
      int position;
      // A layout delegate answers directly; otherwise the line is computed by running the
      // children's layout through the measure delegate.
      if (delegate != null) {
         position = delegate.getAlignmentLine(alignmentLine);
      } else {
         MeasureDelegate measureDelegate = this.layoutNode.delegates.measureDelegate;
         boolean querying = measureDelegate.duringAlignmentQuery;
         AlignmentLinesState lines = measureDelegate.alignmentLines;
         // Outside an alignment query the use of the line is recorded: in layout state 1 it counts
         // as used during the parent's layout and, if the lines are dirty, marks layout and child
         // layout pending; in any other state it counts as used by modifier layout.
         if (!querying) {
            LayoutStateHolder stateHolder = measureDelegate.layoutStateHolder;
            if (stateHolder.state == 1) {
               lines.usedDuringParentLayout = true;
               if (lines.dirty) {
                  stateHolder.layoutPending = true;
                  stateHolder.childLayoutPending = true;
               }
            } else {
               lines.usedByModifierLayout = true;
            }
         }
         // providingAlignment is true only for the duration of layoutChildren, so the inner
         // coordinator is flagged while the children lay out.
         measureDelegate.innerCoordinator().providingAlignment = true;
         measureDelegate.layoutChildren();
         measureDelegate.innerCoordinator().providingAlignment = false;
         Integer value = (Integer) lines.linesMap.get(alignmentLine);
         // A line the children did not report yields Integer.MIN_VALUE; an empty linesMap, for
         // example, gives MIN_VALUE for every key.
         position = value != null ? value.intValue() : Integer.MIN_VALUE;
      }
      return position;
   }
}
