/*
 * One-argument function that turns a group of sources into a provider query stream for a fixed
 * SearchQuery and position. The first constructor sets mode 0, which takes a List and keeps only
 * the sources also found in coordinator.sourceKeys. The second sets mode 1, which takes a Set as
 * it is. An empty result gives EmptyObservable.INSTANCE without any query. Otherwise the
 * coordinator queries providers with the query limited to a copy of those sources, passing false.
 */
package ndrive;

import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class EnumSetMapper extends Lambda implements Invoker {
   public final int mode;
   public final SearchQuery setFactory;
   public final ProviderCoordinator coordinator;
   public final AddressText position;

   public EnumSetMapper(ProviderCoordinator coordinator, SearchQuery setFactory, AddressText position) {
      super(1);
      this.mode = 0;
      this.coordinator = coordinator;
      this.setFactory = setFactory;
      this.position = position;
   }

   public EnumSetMapper(SearchQuery setFactory, ProviderCoordinator coordinator, AddressText position) {
      super(1);
      this.mode = 1;
      this.setFactory = setFactory;
      this.coordinator = coordinator;
      this.position = position;
   }

   @Override
   public final Object invoke(Object input) {
      switch(this.mode) {
      case 0: {
         Set set = CollectionUtils2.intersect((Iterable)(List)input, this.coordinator.sourceKeys);
         Observable2 result;
         // The empty check must come first, because EnumSet.copyOf throws IllegalArgumentException
         // on an empty collection that is not an EnumSet.
         if (set.isEmpty()) {
            result = EmptyObservable.INSTANCE;
         } else {
            result = this.coordinator.queryProviders(SearchQuery.withSources(this.setFactory, EnumSet.copyOf(set)), this.position, false);
         }

         return result;
      }
      default: {
         Set set = (Set)input;
         Observable2 result;
         if (set.isEmpty()) {
            result = EmptyObservable.INSTANCE;
         } else {
            result = this.coordinator.queryProviders(SearchQuery.withSources(this.setFactory, EnumSet.copyOf((Collection)set)), this.position, false);
         }

         return result;
      }
      }
   }
}
