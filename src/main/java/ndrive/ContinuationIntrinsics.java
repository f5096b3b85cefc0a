package ndrive;


public class ContinuationIntrinsics {
    /** The ads graphs' default provider (ComponentGraph); what it gives is told nowhere. */
    public static final Supplier defaultInstance = new UntoldProvider("ContinuationIntrinsics.defaultInstance");

    /** The ads graph's clock provider (AdsSdkComponent); what it gives is told nowhere. */
    public static final Supplier suspendedValue = new UntoldProvider("ContinuationIntrinsics.suspendedValue");

    public ContinuationIntrinsics() {
    }

    /** Returns radix when it is one Character.digit accepts (2 to 36), else throws. */
    /** The continuation as its context's dispatcher resumes it (Kotlin's intercepted). */
    public static kotlin.coroutines.Continuation intercept(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** As intercept (Kotlin's intercepted). */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return intercept(continuation);
    }

    /** The block on receiver as a coroutine, not started, that resumes completion with its outcome. */
    public static kotlin.coroutines.Continuation createCoroutine(Object receiver, kotlin.coroutines.Continuation completion, kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** A new unlocked mutex. */
    public static kotlinx.coroutines.sync.Mutex createMutex() {
        return kotlinx.coroutines.sync.MutexKt.Mutex(false);
    }

    /** createMutex under the name AccountManager2 calls. */
    public static kotlinx.coroutines.sync.Mutex create() {
        return createMutex();
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The nearest int, halves up: 2.5 gives 3. NaN has none and throws. */
    public static int roundDouble(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A task already completed with value. */
    public static PendingTask forResult(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }

    /** A task completed, with the list of both tasks, once first and second have both ended (successfully or not). */
    public static PendingTask zip(final PendingTask first, final PendingTask second) {
        final PendingTask both = new PendingTask();
        final java.util.concurrent.atomic.AtomicInteger left = new java.util.concurrent.atomic.AtomicInteger(2);
        Handler2 ended = new Handler2() {
            @Override
            public Object continueWith(PendingTask task) {
                if (left.decrementAndGet() == 0) {
                    both.setResult(java.util.Arrays.asList(first, second));
                }
                return null;
            }
        };
        java.util.concurrent.Executor direct = Runnable::run;
        first.addOnCompleteListener(direct, ended);
        second.addOnCompleteListener(direct, ended);
        return both;
    }

    /** A task already failed with error. */
    public static PendingTask forException(Exception error) {
        PendingTask task = new PendingTask();
        task.setException(error);
        return task;
    }

    /** A task completed with what callable gives when run on executor, or failed with its error. */
    public static PendingTask call(java.util.concurrent.Executor executor, final java.util.concurrent.Callable callable) {
        final PendingTask task = new PendingTask();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }

    /** The name of a qTESLA security category (as Bouncy Castle names it). */
    public static String algorithmName(int securityCategory) {
        return org.bouncycastle.pqc.legacy.crypto.qtesla.QTESLASecurityCategory.getName(securityCategory);
    }

    /** The client the ads SDK reports itself for: the app's package and version code (AdInfoTask). */
    public static android.os.Bundle createClientInfo(android.content.Context context, String packageName, String versionCode) {
        android.os.Bundle info = new android.os.Bundle();
        info.putString("package_name", packageName);
        info.putString("version_code", versionCode);
        return info;
    }

    /**
     * The ads SDK's program report for a package at a version code; the ads SDK is stood in, so no
     * report is ever loaded (null).
     */
    public static ReportMessage loadReport(android.content.Context context, String packageName, String versionCode) {
        return null;
    }
}
