package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A homepage row of people (creators): each name; a click on one opens the creator's search. */
public final class PersonRowContent {
    private PersonRowContent() {
    }

    public static void render(List items, List images, Modifier modifier, Function1 onClick, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024839907);
        HomeContentKt.labels(composer, items, true, onClick);
        composer.end(false);
    }
}
