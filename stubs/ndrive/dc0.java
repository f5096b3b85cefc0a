// Stand-in for Kotlin's coroutine intrinsics: k creates the lambda's coroutine on the receiver,
// not started, resuming completion when it ends; r intercepts a continuation with its dispatcher;
// a makes a new unlocked kotlinx Mutex.
package ndrive;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class dc0 {
    private dc0() {
    }

    public static Continuation<Object> r(Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static Mutex a() {
        return MutexKt.Mutex(false);
    }

    public static Continuation<Object> k(Object receiver, Continuation<Object> completion, Xy0 block) {
        return block.create(receiver, completion);
    }
}
