/*
 * Lets a Retrofit method return Optional<T>: the next converter reads T, and a null result becomes
 * an empty Optional.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Last in the converter list: an Optional response is the next converter's value, empty when null. */
public final class OptionalConverterSource extends Converter.Factory {
    public static final OptionalConverterSource INSTANCE = new OptionalConverterSource();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit that this factory does not handle the type, so it asks the
        // next factory.
        if (getRawType(type) != Optional.class) {
            return null;
        }
        // For Optional<Book>, type argument 0's upper bound is Book, and the converter is taken
        // from the factories after this one.
        Converter<ResponseBody, Object> delegate =
                retrofit.nextResponseBodyConverter(this, getParameterUpperBound(0, (ParameterizedType) type), annotations);
        return body -> Optional.ofNullable(delegate.convert(body));
    }
}
