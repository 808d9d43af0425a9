package unnamed;

/** Stand-in (stubs/) for compose-animation's enter transition of an animated visibility (its animation is a renderer's). */
public interface BorderShape {
}
