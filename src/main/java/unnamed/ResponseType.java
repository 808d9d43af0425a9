package unnamed;

import java.io.IOException;

import okhttp3.ResponseBody;

/** Reads a service method's response body into its return value. */
public interface ResponseType {
    Object convert(ResponseBody body) throws IOException;
}
