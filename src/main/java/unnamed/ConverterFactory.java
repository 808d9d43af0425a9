/*
 * Retrofit converter factory that writes request bodies and reads response bodies using a Json
 * instance held in a TaggedHolder. For each type it looks up a KSerializer in that Json's
 * serializers module and wraps it with the holder. Requests get a ConverterState, which also
 * carries the media type; responses get a JsonBodyConverter.
 */
package unnamed;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ConverterFactory extends Converter.Factory {

   public final MediaType mediaType;
   public final TaggedHolder retrofit;

   public ConverterFactory(MediaType mediaType, TaggedHolder retrofit) {
      this.mediaType = mediaType;
      this.retrofit = retrofit;
   }

   @Override
   public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
      // The type, method annotations and Retrofit instance are null-checked before any lookup, so
      // a missing argument fails before a serializer is searched for.
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(methodAnnotations, "methodAnnotations");
      Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
      TaggedHolder holder = this.retrofit;
      // A serializer is looked up again on every call, and the returned converter carries it
      // together with the holder and the media type.
      KSerializer saver = AwaitHelper.serializerFor(((Json)holder.getHolder()).getSerializersModule(), type);
      return new ConverterState(this.mediaType, saver, holder);
   }

   @Override
   public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(annotations, "annotations");
      Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
      TaggedHolder holder = this.retrofit;
      KSerializer loader = AwaitHelper.serializerFor(((Json)holder.getHolder()).getSerializersModule(), type);
      return new JsonBodyConverter(10, loader, holder);
   }
}
