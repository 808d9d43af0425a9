package unnamed;

public abstract class NoArgLambda extends ArityLambda {
  /**
   * Fixes the arity at zero for lambdas taking no arguments.
   */
  protected NoArgLambda() {
    super(0);
  }
}
