/*
 * A keyframed value whose create builds a float keyframe animation from its data, which must be a
 * List.
 */
package unnamed;

import java.util.List;

public final class ListDataHolder extends KeyframedValue {
   @Override
   public final KeyframeAnimationBase create() {
      Object keyframes = this.data;
      return new KeyframeFloatAnimation((List)keyframes);
   }

   public ListDataHolder(Object data, int type) {
      super(data, type);
   }
}
