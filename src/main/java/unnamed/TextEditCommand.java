package unnamed;

/**
 * An edit an input method asks for, applied to the edit buffer.
 */
public interface TextEditCommand {
    void applyTo(TextEditBuffer buffer);
}
