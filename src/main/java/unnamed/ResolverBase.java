package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * The base of a no-argument resolving lambda (FlagHolder): Kotlin's Lambda of arity 0. Resolver2,
 * the interface such a lambda implements, extends kotlin.Function instead (an interface cannot
 * extend this class).
 */
public abstract class ResolverBase extends Lambda {
    public ResolverBase() {
        super(0);
    }
}
