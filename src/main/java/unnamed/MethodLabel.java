/*
 * A runtime-retained, documented annotation for methods that holds a single optional string value.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value=RetentionPolicy.RUNTIME) @Target(value={ElementType.METHOD}) @Documented public @interface MethodLabel {
    String value() default "";
}
