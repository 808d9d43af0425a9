/*
 * One-argument Kotlin lambda whose body is chosen by kind, with target cast to a different type in
 * each branch, so kind and target type must agree.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public CallbackLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object v) {
        switch (kind) {
            case 0: {
                ea1 invalidations = (ea1) target;
                // While holding the lock on invalidations.f, this creates a By0 and registers it
                // with jobs.f under scope only when jobs.c is null. It then always hands the
                // argument, index, scope and that By0 to the method jobs.c.
                synchronized (invalidations.f) {
                    ba1 jobs = invalidations.h;
                    Ub0.K(jobs);
                    Object scope = jobs.b;
                    Ub0.K(scope);
                    int index = jobs.d;
                    By0 invalidation = jobs.c;
                    if (invalidation == null) {
                        invalidation = new By0();
                        jobs.c = invalidation;
                        jobs.f.i(scope, invalidation);
                    }
                    jobs.c(v, index, scope, invalidation);
                }
                return tq1.a;
            }
            case 1: {
                Throwable e = (Throwable) v;
                Ee1 h = (Ee1) target;
                on k = h.c;
                // The throwable goes to k only if one is pending; h.c is then cleared, so a later
                // call finds no k and does nothing.
                if (k != null) k.l(e);
                h.c = null;
                return tq1.a;
            }
            default: {
                pI mapStateMap = (pI) v;
                return new M2((Zn1) target, 4);
            }
        }
    }
}
