/*
 * Maps protobuf MethodToInvoke constants, by ordinal, to the switch cases listed below.
 */
package app.model.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * The case each message's dynamicMethod switches on, by method: 1 new instance, 2 new builder,
 * 3 message info, 4 default instance, 5 parser, 6 get and 7 set the memoized is-initialized.
 */
final class MethodSwitchMap {
    /**
     * Sized to every MethodToInvoke constant; constants not set below keep 0, which no listed case
     * uses.
     */
    static final int[] cases = new int[MethodToInvoke.values().length];

    static {
        cases[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        cases[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        cases[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        cases[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        cases[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        cases[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        cases[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    }
}
