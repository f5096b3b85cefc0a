/*
 * Continuation for StateMachineWrapper.map. invokeSuspend stores the resumed value in result,
 * marks label, and then calls map again with this object so the owner can continue from its saved
 * label.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapContinuation extends ContinuationImpl {
  public Object result;

  public int label;

  public final StateMachineWrapper owner;

  public MapContinuation(StateMachineWrapper owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // Flags the call as a resumption of the suspended owner.
    this.label |= 0x80000000;
    return owner.map(null, this);
  }
}
