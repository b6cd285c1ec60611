/*
 * Protobuf-lite message with an int field zzom that holds a Mode number and two booleans, zzon and
 * zzoo, plus the nested Mode enum numbered 0 to 2. The schema info pairs zzom with the Mode
 * verifier, so the runtime checks mode numbers against the three constants while parsing.
 * Otherwise dynamicMethod follows the same pattern as the other messages here: a default instance,
 * a builder, and a lazy parser.
 */
package app.model.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModelOptions extends GeneratedMessageLite<ModelOptions, ModelOptions.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ModelOptions> PARSER;
    private static final ModelOptions DEFAULT_INSTANCE = new ModelOptions();
    private int bitField0_;
    // these field names are looked up through the message info strings
    private int zzom;
    /**
     * zzon and zzoo default to false, and zzom holds the Mode number as an int that defaults to 0,
     * the number of MODE_UNSPECIFIED.
     */
    private boolean zzon;
    private boolean zzoo;

    static {
        GeneratedMessageLite.registerDefaultInstance(ModelOptions.class, DEFAULT_INSTANCE);
    }

    public enum Mode implements EnumLite {
        MODE_UNSPECIFIED(0),
        STREAM(1),
        SINGLE_IMAGE(2);
        
        private static final EnumLiteMap<Mode> VALUE_MAP = new ModeValueMap();
        private final int value;

        /**
         * Each constant stores its wire number, which getNumber returns unchanged.
         */
        private Mode(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        /**
         * Returns the shared EnumValueVerifier, which accepts exactly the numbers 0, 1 and 2
         * defined above.
         */
        public static EnumVerifier internalGetVerifier() {
            return EnumValueVerifier.INSTANCE;
        }
    }

    private ModelOptions() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModelOptions, ModelOptions.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ModelOptions.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser
        switch (MethodSwitchMap.cases[method.ordinal()]) {
            case 1:
                return new ModelOptions();
            case 2:
                return new Builder();
            case 3:
                // Each field name is followed by its verifier where it has one: zzom is paired
                // with the Mode verifier and the booleans need none. The order must match the info
                // string.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "zzom", Mode.internalGetVerifier(), "zzon", "zzoo"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is made on first use under the ModelOptions.class lock, with a
                // recheck so only the first thread creates it.
                Parser<ModelOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelOptions.class) {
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
            default:
                throw new UnsupportedOperationException();
        }
    }
}
