/*
 * Maps each MethodToInvoke constant, by ordinal, to a case number from 1 to 7 so a switch can
 * branch on plain ints. Constants not listed below stay 0.
 */
package app.api.proto;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class MethodToInvokeSwitchMap {
    public static final int[] MethodToInvokeSwitchMap;

    static {
        // Sizing the array from values().length keeps every ordinal in range, even if the enum
        // gains constants.
        int[] switchMap = new int[MethodToInvoke.values().length];
        MethodToInvokeSwitchMap = switchMap;

        // For example, the slot at NEW_BUILDER's ordinal holds 2, and the slot at GET_PARSER's
        // ordinal holds 5.
        switchMap[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        switchMap[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        switchMap[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        switchMap[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        switchMap[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        switchMap[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        switchMap[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    }
}
