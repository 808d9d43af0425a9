/*
 * Abstract base for suspending lambdas that records the arity for FunctionBase and gives a
 * readable toString.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineLambda extends RestrictedCoroutine implements FunctionBase {
    public final int arity;

    public CoroutineLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String line;
        // With no completion, the lambda renders its signature through Reflection; once it is
        // bound to a completion, the superclass text is used.
        if (this.getCompletion() == null) {
            line = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(line, "renderLambdaToString(...)");
        } else {
            line = super.toString();
        }
        return line;
    }
}
