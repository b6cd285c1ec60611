package com.androidnetworking.error;

/**
 * Stands in for com.androidnetworking.error.ANError of Fast Android Networking (not on Maven
 * Central): a failed request, either no connection, a non-2xx reply (code and body in the
 * message) or a body that does not parse as the JSON asked for.
 */
public class ANError extends Exception {
    /**
     * The library's getErrorCode, getErrorBody and getErrorDetail are absent; everything goes in
     * the message.
     */
    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
