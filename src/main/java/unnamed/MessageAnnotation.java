package unnamed;

/**
 * An annotation of a message's text: a file citation (FileCitationAnnotation) or a file path
 * (FilePathAnnotation).
 */
public interface MessageAnnotation {
}
