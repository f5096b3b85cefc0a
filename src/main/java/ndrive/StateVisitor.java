/*
 * Singleton flowable that gives each subscriber an empty disposable, then completes without
 * values.
 */
package ndrive;

public final class StateVisitor extends AbstractFlowable {
   public static final StateVisitor INSTANCE = new StateVisitor();

   @Override
   public final void visit(final FlowSubscriber subscriber) {
      subscriber.onSubscribe(EmptyDisposable.INSTANCE);
      subscriber.onComplete();
   }
}
