package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation14 extends ContinuationImpl
{
  public final SuspendInvoker invoker;
  public int resumeState;
  public String key;
  public Object result;
  public Mutex state;
  public SuspendContinuation14(SuspendInvoker $delegate, Continuation $completion)
  {
    super($completion);
    this.invoker = $delegate;
  }
  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    resumeState |= 0x80000000;
    return invoker.invoke(null, this);
  }
}
