package unnamed;

import org.kafka.navigation.graph.RootScreen;

/** A tab of the bottom bar: its root screen and the string resource of its label. */
public final class TitleHolder {
    public final RootScreen screen;
    public final int title;

    public TitleHolder(RootScreen screen, int title) {
        this.screen = screen;
        this.title = title;
    }
}
