package unnamed;

/** Composable lambdas kept across passes. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The composable lambda remembered at this point of the composition under key, made on the first
     * pass and handed block on later ones.
     */
    public static ComposableContent3 composableLambda(int key, Mv composer, Object block) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(key);
        Object remembered = c.rememberedValue();
        ComposableContent3 lambda;
        if (remembered == ComposerKt.Empty) {
            lambda = new ComposableContent3(block, true, key);
            c.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableContent3) remembered;
            lambda.update(block);
        }
        c.end(false);
        return lambda;
    }

    public static ComposableContent3 rememberLambda(int key, Mv composer, Object block) {
        return composableLambda(key, composer, block);
    }

    public static ComposableContent3 remember(int key, Mv composer, Object block) {
        return composableLambda(key, composer, block);
    }

    /** How remembered models are compared: by equals. */
    public static final kotlin.jvm.functions.Function2 defaultEquality = (a, b) -> java.util.Objects.equals(a, b);
}
