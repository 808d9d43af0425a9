package unnamed;

/**
 * An icon image handed to the icon composable (IconButton.ImageVectorIcon). Drawing is not
 * rebuilt, so the composable only passes it on.
 */
public interface IconImage {
}
