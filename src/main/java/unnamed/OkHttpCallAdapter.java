/*
 * A call adapter: the base class keeps the request info, call factory and response type, and adapt
 * hands each OkHttp call to the converter and returns its result.
 */
package unnamed;

import okhttp3.Call;

public final class OkHttpCallAdapter extends BaseCallAdapter {
   public final Converter converter;

   public OkHttpCallAdapter(RequestInfo requestInfo, Call.Factory callFactory, ResponseType responseType, Converter converter) {
      super(requestInfo, callFactory, responseType);
      this.converter = converter;
   }

   @Override
   public final Object adapt(OkHttpCall call, Object[] args) {
      return this.converter.convert(call);
   }
}
