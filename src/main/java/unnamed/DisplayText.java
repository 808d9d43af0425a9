package unnamed;

/** Text a screen shows, given literally (PlainText). */
public abstract class DisplayText {
}
