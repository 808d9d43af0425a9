/*
 * Kotlin Function type with a single argument-free resolve method that returns Object.
 */
package unnamed;

import kotlin.Function;

public interface Resolver2 extends Function {
   Object resolve();
}
