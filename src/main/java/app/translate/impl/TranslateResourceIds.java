package app.translate.impl;

/** Resource IDs for the translate models metadata. */
final public class TranslateResourceIds {
    public static final int translate_models_metadata;
    public TranslateResourceIds() {
    }

    static {
        // Assigned in a static block, so callers read the field rather than inlining the value.
        translate_models_metadata = 2131623936;
    }
}
