package app.translate.impl;

/**
 * Resource IDs for the rapid response client defaults.
 */
public final class RapidResponseResourceIds {
    public static final int rapid_response_client_defaults;

    static {
        // Assigned in a static block, so callers read the field rather than inlining the value.
        rapid_response_client_defaults = 2131886081;
    }
}
