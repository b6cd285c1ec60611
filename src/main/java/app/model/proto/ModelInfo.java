/*
 * Protobuf-lite message that groups a ModelSourceInfo, a ModelCache, a Measures and a Result,
 * along with three nested messages. Measures holds a repeated list of Measure, Measure pairs a
 * string unit with a float value, and Result wraps a single Measure. Every class here follows one
 * pattern: a default instance registered when the class loads, a builder seeded from it, and a
 * dynamicMethod the runtime calls for instances, builders, schema info and a lazily made shared
 * parser. None of these classes declares field accessors.
 */
package app.model.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ModelInfo extends GeneratedMessageLite<ModelInfo, ModelInfo.Builder> implements MessageLiteOrBuilder {
    private static volatile Parser<ModelInfo> PARSER;
    private static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();
    private int bitField0_;
    /**
     * The message-typed fields start as null on every instance, including DEFAULT_INSTANCE, until
     * the runtime sets them.
     */
    private ModelSourceInfo bitField1_;
    private ModelCache bitField2_;
    private Measures measures_;
    private Result result_;

    static {
        // Registering the outer default instance does not register the nested ones; each nested
        // class runs its own static block when it is first loaded.
        GeneratedMessageLite.registerDefaultInstance(ModelInfo.class, DEFAULT_INSTANCE);
    }

    private ModelInfo() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ModelInfo, ModelInfo.Builder> implements MessageLiteOrBuilder {
        /**
         * The builder is seeded from DEFAULT_INSTANCE, which the runtime uses as the template for
         * each message it builds.
         */
        private Builder() {
            super(ModelInfo.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser
        switch (MethodSwitchMap.cases[method.ordinal()]) {
            case 1:
                return new ModelInfo();
            case 2:
                return new Builder();
            case 3:
                // The runtime reads this object array together with the info string to map wire
                // fields to the Java fields above, so both must stay in step when a field is added
                // or reordered.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The lazily created parser is published through the volatile field, with a
                // recheck under the class lock, so racing threads end up sharing one parser.
                Parser<ModelInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelInfo.class) {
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
                // Method kinds with no case here are refused with UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Nested message whose only field is a repeated list of Measure.
     */
    public static final class Measures extends GeneratedMessageLite<Measures, Measures.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Measures> PARSER;
        private static final Measures DEFAULT_INSTANCE = new Measures();
        /**
         * Starts as the shared empty protobuf list, which is immutable, so the runtime must
         * install a mutable list before it adds any element.
         */
        private ProtobufList<Measure> items_ = GeneratedMessageLite.emptyProtobufList();

        static {
            GeneratedMessageLite.registerDefaultInstance(Measures.class, DEFAULT_INSTANCE);
        }

        private Measures() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Measures, Measures.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(Measures.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser
            switch (MethodSwitchMap.cases[method.ordinal()]) {
                case 1:
                    return new Measures();
                case 2:
                    return new Builder();
                case 3:
                    // Measure.class tells the runtime the element type of the repeated field, so
                    // each element can be parsed as a Measure.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", Measure.class});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // The same double-checked lazy parser as the outer message, locked on
                    // Measures.class so it does not contend with the other classes.
                    Parser<Measures> parser = PARSER;
                    if (parser == null) {
                        synchronized (Measures.class) {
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

    /**
     * Nested message that pairs a unit string with a float value.
     */
    public static final class Measure extends GeneratedMessageLite<Measure, Measure.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Measure> PARSER;
        private static final Measure DEFAULT_INSTANCE = new Measure();
        private int bitField0_;
        private String unit_;
        private float value_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Measure.class, DEFAULT_INSTANCE);
        }

        private Measure() {
            // unit_ is set here so it is never null on a fresh or default instance; value_ keeps
            // Java's default of 0.0f.
            this.unit_ = "";
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Measure, Measure.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(Measure.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser
            switch (MethodSwitchMap.cases[method.ordinal()]) {
                case 1:
                    return new Measure();
                case 2:
                    return new Builder();
                case 3:
                    // The array is sized for the bit field and the two value fields; it must stay
                    // aligned with the info string the runtime reads alongside it.
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // The parser is built on first request, and the volatile read plus the recheck
                    // under the lock keep it a single shared object.
                    Parser<Measure> parser = PARSER;
                    if (parser == null) {
                        synchronized (Measure.class) {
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

    /**
     * Nested message that wraps one Measure, so a result can carry a unit and a value.
     */
    public static final class Result extends GeneratedMessageLite<Result, Result.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<Result> PARSER;
        private static final Result DEFAULT_INSTANCE = new Result();
        private int bitField0_;
        /**
         * Null until set, and it is null on DEFAULT_INSTANCE as well.
         */
        private Measure measure_;

        static {
            GeneratedMessageLite.registerDefaultInstance(Result.class, DEFAULT_INSTANCE);
        }

        private Result() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Result, Result.Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(Result.DEFAULT_INSTANCE);
            }
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            // 1 new instance, 2 new builder, 3 message info, 4 default instance, 5 parser
            switch (MethodSwitchMap.cases[method.ordinal()]) {
                case 1:
                    return new Result();
                case 2:
                    return new Builder();
                case 3:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Same lazy, lock-guarded parser creation as the other classes, using
                    // Result.class as the lock.
                    Parser<Result> parser = PARSER;
                    if (parser == null) {
                        synchronized (Result.class) {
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
}
