/*
 * A StateValue with no fields; INSTANCE is the only instance created here.
 */
package unnamed;

public final class NoneState extends StateValue
{
    public static final NoneState INSTANCE;
    
    static {
        INSTANCE = new NoneState();
    }
}
