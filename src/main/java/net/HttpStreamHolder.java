package net;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Base class for all stream holder classes
 */
abstract public class HttpStreamHolder implements Closeable {

    public final HttpURLConnection connection;

    /**
     * output stream, used to write to the input of the request
     */
    public final OutputStream output;

    /**
     * input stream, used to read the output of the response
     */
    public final InputStream input;

    /**
     * Base constructor
     *
     * @param connection http connection
     * @param input      input stream
     * @param output     output stream
     */
    public HttpStreamHolder(HttpURLConnection connection, InputStream input, OutputStream output) {
        // No null checks are made, so subclasses must allow for null streams.
        this.connection = connection;
        this.input = input;
        this.output = output;
    }

    /**
     * Implementation of [java.io.Closeable.close]
     */
    @Override
    public void close() throws IOException {
        // Only disconnects; closing the streams is left to subclasses, as HttpResponseStream does
        // for input.
        connection.disconnect();
    }
}
