package unnamed;

import java.util.List;

/** The media types a search is limited to. */
public final class MediaTypeSelection {
    public final List selected;

    public MediaTypeSelection(List selected) {
        this.selected = selected;
    }
}
