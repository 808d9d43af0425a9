package unnamed;

import java.util.List;

public final class ListDataHolder extends Logger3 {
   @Override
   public final Animation create() {
      Object keyframes = this.data;
      return new KeyframeFloatAnimation((List)keyframes);
   }

   public ListDataHolder(Object data, int type) {
      super(data, type);
   }
}
