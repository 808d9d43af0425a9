package unnamed;

/** The response body reader, as the suspend service methods name it. */
public interface ResponseConverter extends ResponseType {
}
