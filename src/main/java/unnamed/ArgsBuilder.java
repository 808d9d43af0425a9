/*
 * Collects values through add, which returns this for chaining; build marks the builder as built
 * before passing the type and values to ArgsFactory.
 */
package unnamed;

public final class ArgsBuilder extends ArgsBuilderBase {
    @Override
    public final ArgsBuilderBase add(Object value) {
        this.addValue(value);
        return this;
    }

    public final ArgsResult build() {
        this.built = true;
        Object[] arr = this.values;
        return ArgsFactory.create(this.type, arr);
    }
}
