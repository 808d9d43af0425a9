package unnamed;

/** Composition helpers. */
public final class ComposeUtilKt {
    private ComposeUtilKt() {
    }

    /** The composable lambda remembered here under key (see ComposableLambdas.composableLambda). */
    public static ComposableContent3 composableLambda(int key, Mv composer, Object block) {
        return ComposableLambdas.composableLambda(key, composer, block);
    }

    public static ComposableContent3 rememberLambda(int key, Mv composer, Object block) {
        return ComposableLambdas.composableLambda(key, composer, block);
    }

    public static ComposableContent3 l0(int key, Mv composer, Object block) {
        return ComposableLambdas.composableLambda(key, composer, block);
    }

    /** An item's title row (ListItemContent): its title, else its id, with the modifier. */
    public static void ItemTitle(com.kafka.data.entities.Item item, Modifier modifier, Mv composer, int changed) {
        SearchContentKt.text((ComposeComposer) composer, item.getTitle() == null ? item.getItemId() : item.getTitle(), modifier);
    }

    /** The point of the composition under which other compositions can be composed, remembered here. */
    public static ParentContext rememberParentContext(Mv composer) {
        ComposeComposer c = (ComposeComposer) composer;
        c.startReplaceableGroup(-1165786124);
        LocalValueMap locals = c.currentCompositionLocalMap();
        Object remembered = c.rememberedValue();
        ParentContext context;
        if (remembered == ComposerKt.Empty) {
            context = new ParentContext(locals);
            c.updateRememberedValue(context);
        } else {
            context = (ParentContext) remembered;
            context.updateLocals(locals);
        }
        c.end(false);
        return context;
    }

    /** The two contexts in one. */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }

    /** Checks that a size is not negative; returns it. */
    public static int requireNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static ToStringHelper toStringHelper(Object owner) {
        return new ToStringHelper(owner);
    }

    /** A text label: the text with its modifier as a text node; the float, given by the callers, is not laid out here. */
    public static void TextLabel(String text, Modifier modifier, float size, ComposeComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1542432170);
        AppTextField.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Integer.MAX_VALUE, 1, null, null, composer, 0, 0, defaults & 2);
        RecomposeScopeState scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambdaWrapper(text, modifier, size, changed, defaults);
        }
    }
}
