// Stand-in for Kotlin's coroutine intrinsics: k creates the lambda's coroutine on the receiver,
// not started, resuming completion when it ends.
package ndrive;

import kotlin.coroutines.Continuation;

public final class dc0 {
    private dc0() {
    }

    public static Continuation<Object> k(Object receiver, Continuation<Object> completion, Xy0 block) {
        return block.create(receiver, completion);
    }
}
