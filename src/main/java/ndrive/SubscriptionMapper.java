/*
 * Wraps a subscriber around an action chosen by variant. Variant 0 runs the action at once, and
 * other variants add it to the subscriber's subscriptions as an ActionSubscription. Both return a
 * WrappedSubscriber that uses the subscriber in both roles.
 */
package ndrive;

public final class SubscriptionMapper implements Handle2 {
   public final int variant;
   public final Action action;

   public SubscriptionMapper(Action action, int variant) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object apply(Object value) {
      switch(this.variant) {
      case 0: {
         BaseSubscriber subscriber = (BaseSubscriber)value;
         this.action.run();
         return new WrappedSubscriber(subscriber, subscriber);
      }
      default: {
         BaseSubscriber subscriber = (BaseSubscriber)value;
         ActionSubscription subscription = new ActionSubscription(this.action);
         subscriber.subscriptions.add(subscription);
         return new WrappedSubscriber(subscriber, subscriber);
      }
      }
   }
}
