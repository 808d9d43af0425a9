package unnamed;

/** How a list of items is laid out; the preference keeps the constant's name. */
public enum LayoutType {
    List,
    Grid
}
