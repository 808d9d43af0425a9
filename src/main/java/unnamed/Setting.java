package unnamed;

/**
 * One axis of a variable font and its value.
 */
public interface Setting {
    String getAxisName();

    float getValue();
}
