/*
 * Factory that opens a ClientStream from a method descriptor, headers, a call context and an array
 * of hooks.
 */
package unnamed;

public interface CallFactory extends FactoryBase {
    ClientStream newCall(MethodDescriptor target, Headers settings, CallContext context, CallHook[] hooks);
}
