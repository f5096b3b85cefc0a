/*
 * Base for a coroutine that is its own job handle and its own completion continuation. The
 * constructor can link to a parent job taken from the context, then adds itself to that context.
 * resumeWith turns a result into a completion state through completeOnce and runs afterResume
 * unless children are still pending. onCompletionInternal routes the final state to onCompleted or
 * onCancelled, which subclasses override. dispatchResume starts a block in one of four ways,
 * chosen by the start strategy.
 */
package ndrive;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public abstract class CoroutineJob extends SessionHandle implements Continuation, CoroutineScope2 {

  public final CoroutineContext context;

  public CoroutineJob(CoroutineContext context, boolean initParent, boolean active) {
    super(active);
    // The job links to the job found under ContextKeys.JOB only when initParent is set. Otherwise
    // no parent link is made here.
    if (initParent) {
      attachParent((CoroutineJob2) context.get(ContextKeys.JOB));
    }
    // Adding this job to the context makes it the job that code running in getContext() sees.
    this.context = context.plus(this);
  }

  @Override
  public final CoroutineContext getContext() {
    return context;
  }

  @Override
  public final CoroutineContext getCallerContext() {
    return context;
  }

  @Override
  public final void resumeWith(Object result) {
    // A failed Result becomes a CompletedWithFailure with its flag false, and a successful value
    // passes through unchanged.
    Throwable exception = ResultUnwrapper.exceptionOrNull(result);
    Object response =
        exception != null ? new CompletedWithFailure(exception, false) : result;
    Object state = completeOnce(response);
    // WAITING_FOR_CHILDREN means completion is deferred, so afterResume must not run yet.
    if (state == FutureUtils.WAITING_FOR_CHILDREN) {
      return;
    }
    afterResume(state);
  }

  @Override
  public final void handleException(ExceptionWithCode e) {
    CommonUtils.handleCoroutineException(e, this.context);
  }

  @Override
  public final String describeCancellation() {
    return getClass().getSimpleName() + " was cancelled";
  }

  @Override
  public final void onCompletionInternal(Object completionValue) {
    if (completionValue instanceof CompletedWithFailure) {
      CompletedWithFailure completedWithFailure = (CompletedWithFailure) completionValue;
      Throwable throwable = completedWithFailure.cause;
      // The HANDLED updater reads an int, and any nonzero value counts as handled.
      int handled = CompletedWithFailure.HANDLED.get(completedWithFailure);
      onCancelled(throwable, handled != 0);
    } else {
      onCompleted(completionValue);
    }
  }

  public void onCompleted(Object value) {
  }

  public void onCancelled(Throwable throwable, boolean handled) {
  }

  public final void dispatchResume(int startStrategy, CoroutineJob coroutineJob, Function2 block) {
    // The ordinal picks the start mode: 0 starts cancellably, 1 does nothing, 2 creates,
    // intercepts and resumes with Unit, and 3 runs the block at once on the current thread.
    switch (EnumUtil.ordinal(startStrategy)) {
      case 0:
        CoroutineStarter.startCancellable(block, coroutineJob, this);
        return;
      case 1:
        return;
      case 2:
        Continuation created = ContinuationIntrinsics.createCoroutine(coroutineJob, this, block);
        Continuation intercepted = ContinuationIntrinsics.intercepted(created);
        intercepted.resumeWith(Unit.INSTANCE);
        return;
      case 3:
        Object result;
        try {
          CoroutineContext userContext = this.context;
          // The coroutine's thread context is installed only for the block call and is restored in
          // finally even when the block throws.
          Object cookie = CoroutineLauncher.updateThreadContext(userContext, null);
          try {
            ByteUtils.checkArity(2, block);
            result = block.invoke(coroutineJob, this);
          } finally {
            CoroutineLauncher.restoreThreadContext(userContext, cookie);
          }
        } catch (Throwable t) {
          // A throw from the block completes this coroutine as failed instead of reaching the
          // caller.
          resumeWith(new kotlin.Result.Failure(t));
          return;
        }
        // A suspended block resumes this continuation later by itself, so only an immediate result
        // completes it here.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
          resumeWith(result);
        }
        return;
      default:
        // Any ordinal outside 0 to 3 throws.
        throw new ExceptionWithCode(14);
    }
  }
}
