package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A homepage column's header (its items follow it in the home list, one per line). */
public final class CollectionColumns {
    private CollectionColumns() {
    }

    public static void labelsRow(List labels, boolean clickable, Function1 onLabelClick, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024851277);
        HomeContentKt.labels(composer, labels, clickable, onLabelClick);
        composer.end(false);
    }
}
