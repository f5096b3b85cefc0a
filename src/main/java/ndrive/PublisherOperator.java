/*
 * Implements several reactive operators in one class, with operatorType choosing how
 * subscribeActual wires a subscriber to source and argument. The two-argument constructor always
 * uses type 1. The three-argument constructor accepts any type, and types other than 0 to 3 fall
 * to the default branch.
 */
package ndrive;

import java.util.concurrent.Callable;

public final class PublisherOperator extends Observable2{
   public final Object argument;
   public final Object source;
   public final int operatorType;

   public PublisherOperator(ActionDispatcher argument, Observable2 s) {
      super();
      this.operatorType = 1;
      this.argument = argument;
      this.source = s;
   }

   @Override
   public final void subscribeActual(Subscriber t) {
      switch(operatorType) {
      case 0: {
         RelaySubscriber relay = new RelaySubscriber(t, (ObservableCore)argument);
         ((AbstractFlowable)source).subscribe(relay);
         return;
      }
      case 1: {
         // Type 1 subscribes to argument first. The chained subscriber holds source and the bridge
         // to t.
         ProducerBridge pb = new ProducerBridge(t);
         ChainedSubscriber parent = new ChainedSubscriber(pb, (Observable2)(ObservableCore)source);
         ((ObservableCore)argument).subscribe(parent);
         return;
      }
      case 2: {
         ObservableCore p;
         try {
            // Any throwable from the mapper or from the null check is signalled to t, and nothing
            // is subscribed.
            Object mapped = ((Reducer)argument).apply(source);
            Checks.requireNonNull(mapped, "The mapper returned a null Publisher");
            p = (ObservableCore)mapped;
         } catch (Throwable e) {
            SubscriberHelper.error(e, t);
            return;
         }

         // A Callable publisher is read synchronously. A null result completes t at once, and a
         // value is handed over through a single-value subscription.
         if(p instanceof Callable) {
            Object value;
            try {
               value = ((Callable)p).call();
            } catch (Throwable e) {
               LogConfig.reportError(e);
               SubscriberHelper.error(e, t);
               return;
            }
            if(value == null) {
               SubscriberHelper.complete(t);
            } else {
               t.onSubscribe(new EmitterSubscription(value, t));
            }
         } else {
            p.subscribe(t);
         }
         return;
      }
      case 3: {
         RelaySubscriber relay = new RelaySubscriber(t, (FunctionAdapter)(Reducer)argument);
         ((AbstractFlowable)source).subscribeActual(relay);
         return;
      }
      default: {
         Subscriber operatorSubscriber = ((SubscriberOperator)argument).apply(t);
         ((Observable2)source).subscribe(operatorSubscriber);
         return;
      }
      }

   }

   public PublisherOperator(Object source, int type, Object argument) {
      super();
      this.operatorType = type;
      this.source = source;
      this.argument = argument;
   }
}
