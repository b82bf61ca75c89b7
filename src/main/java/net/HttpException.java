package net;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * HttpException, containing the response code and the response body
 */
public final class HttpException extends IOException {
    /**
     * Response code for the error
     */
    public final int statusCode;
    /**
     * Stored as given, with no null check.
     */
    public final Map<String, List<String>> headers;

    /**
     * Base constructor
     *
     * @param statusCode status code
     * @param message    associated message
     * @param response   raw response
     */
    public HttpException(int statusCode, String message, String response, Map<String, List<String>> headers) {
        // With a null response this reads e.g. "HTTP 404: Not Found. Response: No response"; the
        // body survives only in this message.
        super("HTTP " + statusCode + ": " + message + ". Response: " + (response != null ? response : "No response"));
        this.statusCode = statusCode;
        this.headers = headers;
    }
}
