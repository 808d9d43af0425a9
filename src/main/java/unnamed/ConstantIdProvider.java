/*
 * IdProvider whose a() returns the same fixed number whatever key it was built with.
 */
package unnamed;

public final class ConstantIdProvider implements IdProvider {
    public final String key;

    public ConstantIdProvider(String str) {
        this.key = str;
    }

    @Override
    public final int a() {
        return 1852994675;
    }
}
