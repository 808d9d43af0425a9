/*
 * Immutable holder that keeps a BaseMediaSource, a ScreenContent and a DroppedEventsHolder
 * together under header, content and footer.
 */
package unnamed;

public final class ScreenParams {
    public final BaseMediaSource header;
    public final ScreenContent content;
    public final DroppedEventsHolder footer;

    public ScreenParams(BaseMediaSource header, ScreenContent content, DroppedEventsHolder footer) {
        this.header = header;
        this.content = content;
        this.footer = footer;
    }
}
