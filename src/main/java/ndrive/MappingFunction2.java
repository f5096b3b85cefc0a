/*
 * A one-argument function whose behaviour is picked by kind; it wraps the mapper's result in a
 * Deferred2 or an Observable2. Kinds 0, 3 and 4 wrap the mapped value directly. Kind 1 turns a
 * null result into an empty stream. Kind 2 maps only a present Deferred2 value. Any other kind
 * falls back to a NoDestination stream.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
public final class MappingFunction2 extends Lambda implements Invoker {

   public final int kind;
   public final Invoker mapper;

   public MappingFunction2(int kind, Invoker mapper) {
      super(1);
      this.kind = kind;
      this.mapper = mapper;
   }

   @Override
   public final Object invoke(Object value) {
      Observable2 observable;
      switch(this.kind) {
      case 0:
         return Deferred2.of(this.mapper.invoke((ServicesHolder)value));
      case 1:
      {
         Object mapped = this.mapper.invoke(value);
         if(mapped == null) {
            int flag = Observable2.BUFFER_SIZE;
            observable = EmptyObservable.INSTANCE;
         } else {
            observable = Observable2.just(mapped);
         }

         return observable;
      }
      case 2:
         value = ((Deferred2)value).getValue();
         // A missing value skips the mapper and yields a Deferred2 of null.
         return Deferred2.of(value != null?this.mapper.invoke(value):null);
      case 3:
         return Deferred2.of(this.mapper.invoke(value));
      case 4:
         return Deferred2.of(this.mapper.invoke(value));
      default:
         value = ((Deferred2)value).getValue();
         // A missing input value and a null stream from the mapper both end in the same
         // NoDestination stream.
         if(value != null) {
            observable = (Observable2)this.mapper.invoke(value);
            if(observable != null) {
               return observable;
            }
         }

         return Observable2.just(NoDestination.INSTANCE);
      }
   }
}
