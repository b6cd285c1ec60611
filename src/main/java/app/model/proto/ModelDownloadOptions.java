/*
 * Protobuf-lite message holding an options_ field of type ModelOptions and two int bit-field
 * words, with no accessors of its own. One default instance is registered when the class loads,
 * and the builder starts from it. dynamicMethod answers each runtime request: a new instance, a
 * new builder, the schema info, the default instance, or a parser created lazily and then shared.
 */
package app.model.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModelDownloadOptions extends GeneratedMessageLite<ModelDownloadOptions, ModelDownloadOptions.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ModelDownloadOptions> PARSER;
    /**
     * Declared before the static block so that the instance already exists when it is registered.
     */
    private static final ModelDownloadOptions DEFAULT_INSTANCE = new ModelDownloadOptions();
    private int bitField0_;
    private int bitField1_;
    private ModelOptions options_;

    static {
        // Registration lets the protobuf runtime find this default instance by class, for example
        // when this type appears as a nested field.
        GeneratedMessageLite.registerDefaultInstance(ModelDownloadOptions.class, DEFAULT_INSTANCE);
    }

    private ModelDownloadOptions() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModelDownloadOptions, ModelDownloadOptions.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ModelDownloadOptions.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser
        switch (MethodSwitchMap.cases[method.ordinal()]) {
            case 1:
                return new ModelDownloadOptions();
            case 2:
                return new Builder();
            case 3:
                // The object array carries the field entries and an enum verifier that the runtime
                // consults for error-code numbers while parsing; its order must match the info
                // string.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ModelDownloadErrorCode.internalGetVerifier()});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // checked again inside it, so concurrent first calls still publish a single
                // parser.
                Parser<ModelDownloadOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelDownloadOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Any method kind that MethodSwitchMap does not map to cases 1 through 7 throws
            // UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
