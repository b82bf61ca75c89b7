package net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Simple class to hold all the streams accessible in a http client, after a request has been made
 */
public final class HttpResponseStream extends HttpStreamHolder {

    /**
     * Base constructor
     *
     * @param connection http connection
     * @param input      input stream
     * @param output     output stream
     */
    public HttpResponseStream(HttpURLConnection connection, InputStream input, OutputStream output) {
        super(connection, input, output);
    }

    /**
     * disconnect and close the input stream
     */
    @Override
    public final void close() throws IOException {
        // Disconnects first, then closes input; output is never closed here, and a null input is
        // skipped.
        super.close();
        if (this.input != null) {
            this.input.close();
        }
    }
}
