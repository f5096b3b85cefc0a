/*
 * Bundles eighteen small one-argument functions into one class, with the kind field choosing which
 * body invoke runs. The static constants are the shared instances, each built in the static block
 * with arity 1 and its own kind. Most kinds only cast the argument to ContinuationState and return
 * Unit. The rest read a WCDMA cell's MNC, test for SecurityException, extract a held value,
 * classify a state as failed, or fetch a thread's uncaught-exception handler.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.telephony.CellIdentityWcdma;

import java.util.List;

public final class CommonFunctions extends Lambda implements Invoker {
    // The IGNORE_STATE_* constants are no-op callbacks, numbered by their kind
    public static final CommonFunctions IGNORE_STATE_2;
    public static final CommonFunctions IGNORE_LIST;
    public static final CommonFunctions IGNORE_STATE_4;
    public static final CommonFunctions IGNORE_STATE_5;
    public static final CommonFunctions IGNORE_STATE_6;
    public static final CommonFunctions IGNORE_STATE_7;
    public static final CommonFunctions IGNORE_STATE_8;
    public static final CommonFunctions IGNORE_STATE_9;
    public static final CommonFunctions GET_VALUE;
    public static final CommonFunctions IGNORE_STATE_11;
    public static final CommonFunctions IGNORE_STATE_12;
    public static final CommonFunctions IS_FAILURE;
    public static final CommonFunctions IGNORE_STATE_14;
    public static final CommonFunctions IGNORE_STATE_15;
    public static final CommonFunctions IGNORE_STATE_16;
    public static final CommonFunctions GET_UNCAUGHT_EXCEPTION_HANDLER;
    public static final CommonFunctions IS_SECURITY_EXCEPTION;
    public static final CommonFunctions MNC_TO_STRING;
    /**
     * Fixed at construction; invoke switches on it, and any value not listed as a case, such as 17
     * or above, falls to the default thread branch.
     */
    public final int kind;

    /**
     * The first argument goes to the Lambda superclass as the arity, which is 1 for every constant
     * below; the second becomes kind.
     */
    public CommonFunctions(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    static {
        // Runs once when the class loads, so every caller shares these instances instead of
        // allocating new ones.
        MNC_TO_STRING = new CommonFunctions(1, 0);
        IS_SECURITY_EXCEPTION = new CommonFunctions(1, 1);
        IGNORE_STATE_2 = new CommonFunctions(1, 2);
        IGNORE_LIST = new CommonFunctions(1, 3);
        IGNORE_STATE_4 = new CommonFunctions(1, 4);
        IGNORE_STATE_5 = new CommonFunctions(1, 5);
        IGNORE_STATE_6 = new CommonFunctions(1, 6);
        IGNORE_STATE_7 = new CommonFunctions(1, 7);
        IGNORE_STATE_8 = new CommonFunctions(1, 8);
        IGNORE_STATE_9 = new CommonFunctions(1, 9);
        GET_VALUE = new CommonFunctions(1, 10);
        IGNORE_STATE_11 = new CommonFunctions(1, 11);
        IGNORE_STATE_12 = new CommonFunctions(1, 12);
        IS_FAILURE = new CommonFunctions(1, 13);
        IGNORE_STATE_14 = new CommonFunctions(1, 14);
        IGNORE_STATE_15 = new CommonFunctions(1, 15);
        IGNORE_STATE_16 = new CommonFunctions(1, 16);
        GET_UNCAUGHT_EXCEPTION_HANDLER = new CommonFunctions(1, 17);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the type its branch casts to, or a ClassCastException is thrown;
        // for example, MNC_TO_STRING given a Thread fails at the cast.
        switch (this.kind) {
            case 0:
                // getMnc yields an int, so the result is its decimal text; for example, 10 becomes
                // "10".
                return String.valueOf(((CellIdentityWcdma) obj).getMnc());
            case 1:
                return Boolean.valueOf(obj instanceof SecurityException);
            case 2:
                // The cast is the only check made; null passes it, and the state itself is never
                // used.
                ContinuationState continuationState = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 3:
                // Unlike the other ignoring kinds, this one returns EmptyValue rather than
                // Unit.
                List list = (List) obj;
                return EmptyValue.INSTANCE;
            case 4:
                ContinuationState continuationState2 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 5:
                ContinuationState continuationState3 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 6:
                ContinuationState continuationState4 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 7:
                ContinuationState continuationState5 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 8:
                ContinuationState continuationState6 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 9:
                ContinuationState continuationState7 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 10:
                // Returns whatever the holder's getValue returns, unchanged.
                return ((ValueHolder) obj).getValue();
            case 11:
                ContinuationState continuationState8 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 12:
                ContinuationState continuationState9 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 13:
                ContinuationState continuationState10 = (ContinuationState) obj;
                // Failure is decided in three cases: a ResultWrapper fails only if its wrapped
                // value is a FailureResult, a TerminalState always counts as failed, and anything
                // else, null included, throws ExceptionWithCode with code 14.
                boolean failed;
                if (continuationState10 instanceof ResultWrapper) {
                    failed = ((ResultWrapper) continuationState10).value instanceof FailureResult;
                } else {
                    if (!(continuationState10 instanceof TerminalState)) {
                        throw new ExceptionWithCode(14);
                    }
                    failed = true;
                }
                return Boolean.valueOf(failed);
            case 14:
                ContinuationState continuationState11 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 15:
                ContinuationState continuationState12 = (ContinuationState) obj;
                return Unit.INSTANCE;
            case 16:
                ContinuationState continuationState13 = (ContinuationState) obj;
                return Unit.INSTANCE;
            default:
                // Reached for kind 17 and any other unlisted kind; for a live thread with no
                // handler set, Thread returns its thread group instead.
                return ((Thread) obj).getUncaughtExceptionHandler();
        }
    }
}
