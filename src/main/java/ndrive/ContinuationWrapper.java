/*
 * Holds the state of a suspended loadUserProfile call on SecureConfigStore. On resumption it
 * stores the result, flags its label and calls that method again with itself.
 */
package ndrive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWrapper extends ContinuationImpl {

  public Object result;

  public int label;

  public final SecureConfigStore owner;

  public ContinuationWrapper(SecureConfigStore owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    int i = label;
    // Setting the sign bit of label marks this object as resumed, and loadUserProfile receives it
    // with that bit set.
    i = i | Integer.MIN_VALUE;
    label = i;
    return this.owner.loadUserProfile(this);
  }
}
