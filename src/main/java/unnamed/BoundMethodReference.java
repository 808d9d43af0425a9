/*
 * Holds a Kotlin callable reference as a value object: owner class, name, JVM signature, an
 * optional bound receiver, arity and flags. Equality and hashing cover all seven fields. toString
 * passes the object to Kotlin's Reflection.renderLambdaToString. The three-argument constructor
 * builds a constructor reference by delegating to the full constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public class BoundMethodReference implements FunctionBase, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean unbound;
    public final int arity;
    public final int flags;

    // Reference to a constructor ("<init>") of the owner class, without a bound receiver.
    public BoundMethodReference(String signature, int arity, Class owner) {
        // The flags value 4 becomes 2 after the shift in the full constructor. The name "<init>"
        // together with NO_RECEIVER marks a constructor reference that has no bound receiver.
        this(arity, 4, owner, CallableReference.NO_RECEIVER, "<init>", signature);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoundMethodReference)) return false;
        BoundMethodReference that = (BoundMethodReference) other;
        // Receiver and owner go through Intrinsics.areEqual, so two null values match. Name and
        // signature use String.equals on this object's side, so they must not be null here.
        return this.unbound == that.unbound &&
                this.arity == that.arity &&
                this.flags == that.flags &&
                Intrinsics.areEqual(this.receiver, that.receiver) &&
                Intrinsics.areEqual(this.owner, that.owner) &&
                this.name.equals(that.name) &&
                this.signature.equals(that.signature);
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        int result = (this.receiver != null ? this.receiver.hashCode() : 0) * 31;
        // The values 1231 and 1237 are the ones Boolean.hashCode uses for true and false.
        return ((HashUtils.combine(HashUtils.combine((result + (this.owner != null ? this.owner.hashCode() : 0)) * 31, 31, this.name), 31, this.signature)
                + (this.unbound ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public final String toString() {
        ReflectionFactory.INSTANCE.getClass();
        return Reflection.renderLambdaToString(this);
    }

    public BoundMethodReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.unbound = false;
        this.arity = arity;
        // The stored flags drop the lowest bit, so 4 gives 2 and 5 also gives 2.
        this.flags = flags >> 1;
    }
}
