package unnamed;

/** The navigation helper (ActionLambda3 builds navigation options through its static M); PlaceholderSubclass extends it. */
public class z20 {
}
