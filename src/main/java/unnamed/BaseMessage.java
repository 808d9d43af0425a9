/*
 * Abstract subclass of GrpcClientCall that adds no fields or behaviour of its own.
 */
package unnamed;

public abstract class BaseMessage extends GrpcClientCall {
    public BaseMessage() {
    }

}
