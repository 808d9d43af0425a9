package unnamed;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;

public final class ConverterFactory extends BodyConverterFactory {

   public final MediaType mediaType;
   public final TaggedHolder retrofit;

   public ConverterFactory(MediaType mediaType, TaggedHolder retrofit) {
      this.mediaType = mediaType;
      this.retrofit = retrofit;
   }

   @Override
   public final BodyConverter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitInstance retrofit) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(methodAnnotations, "methodAnnotations");
      Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
      TaggedHolder holder = this.retrofit;
      KSerializer saver = AwaitHelper.serializerFor(((Json)holder.format).getSerializersModule(), type);
      return new ConverterState(this.mediaType, saver, holder);
   }

   @Override
   public final BodyConverter responseBodyConverter(Type type, Annotation[] annotations, RetrofitInstance retrofit) {
      Intrinsics.checkParameterIsNotNull(type, "type");
      Intrinsics.checkParameterIsNotNull(annotations, "annotations");
      Intrinsics.checkParameterIsNotNull(retrofit, "retrofit");
      TaggedHolder holder = this.retrofit;
      KSerializer loader = AwaitHelper.serializerFor(((Json)holder.format).getSerializersModule(), type);
      return new JsonBodyConverter(10, loader, holder);
   }
}
