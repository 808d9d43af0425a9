/*
 * Factory contract whose single method builds a ResultValue from a FactoryInput.
 */
package unnamed;

public interface ResultFactory extends FactoryBase {

    ResultValue create(FactoryInput input);
}
