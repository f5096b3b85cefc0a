/*
 * Holds the suspended state of a KeyedInvoker call, with its key, mutex and result, and re-enters
 * the invoker when resumed.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
public final class KeyLockedInvokeContinuation extends ContinuationImpl
{
  public final KeyedInvoker invoker;
  public int resumeState;
  public String key;
  public Object result;
  public Mutex state;
  public KeyLockedInvokeContinuation(KeyedInvoker $delegate, Continuation $completion)
  {
    super($completion);
    this.invoker = $delegate;
  }
  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // Sets the sign bit and keeps the state bits, so 2 becomes 0x80000002, before the invoker is
    // re-entered with this continuation.
    resumeState |= 0x80000000;
    return invoker.invoke(null, this);
  }
}
