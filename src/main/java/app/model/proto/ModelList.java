/*
 * Protobuf-lite message holding a ModelSourceInfo, a ModelReference, a ModelOptions and a repeated
 * list of ModelEntry, next to the int bitField0_. Like the other messages in this package, it
 * registers one default instance when the class loads, seeds its builder from that instance, and
 * serves the runtime's requests through dynamicMethod, including a lazily built shared parser.
 */
package app.model.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModelList extends GeneratedMessageLite<ModelList, ModelList.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ModelList> PARSER;
    private static final ModelList DEFAULT_INSTANCE = new ModelList();
    private int bitField0_;
    private ModelSourceInfo bitField1_;
    private ModelReference bitField2_;
    private ModelOptions options_;
    /**
     * Begins as the immutable shared empty list; the runtime installs a mutable list before it
     * adds any entry.
     */
    private ProtobufList<ModelEntry> items_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ModelList.class, DEFAULT_INSTANCE);
    }

    private ModelList() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModelList, ModelList.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(ModelList.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser
        switch (MethodSwitchMap.cases[method.ordinal()]) {
            case 1:
                return new ModelList();
            case 2:
                return new Builder();
            case 3:
                // ModelEntry.class, the last element, names the element type of the repeated
                // field, and the order must stay aligned with the info string.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ModelEntry.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The volatile read followed by a recheck under the ModelList.class lock ensures
                // that concurrent first callers share one parser.
                Parser<ModelList> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelList.class) {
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
