package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Subjects as labels; when clickable, a click on one opens its search. */
public final class SubjectLabelsUi {
    private SubjectLabelsUi() {
    }

    public static void SubjectLabels(List labels, boolean clickable, Function1 goToSubject, ComposeComposer composer, int changed) {
        composer.startReplaceGroup(-1024827311);
        HomeContentKt.labels(composer, labels, clickable, goToSubject);
        composer.end(false);
    }
}
