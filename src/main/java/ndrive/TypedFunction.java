package ndrive;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.MotionEvent;

import landeto.cits.sdk.core.model.response.GhostDriver;
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import com.batch.android.Batch;
import com.sysator.common.services.notification.BackgroundDownloadsAndroidService;
import com.sysator.ui.near_by.CategorySearchFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * kind picks the branch that apply and map run. A kind with no case of its own falls to the
 * default branch of whichever method is called.
 */
public final class TypedFunction implements Reducer, Predicate, Acceptor, PairCallback, com.batch.android.runtime.a, Mapper, java.util.Comparator {
  public final int kind;

  public TypedFunction(int i) {
    this.kind = i;
  }

  @Override
  public com.batch.android.runtime.e a_4(com.batch.android.runtime.e eVar) {
    return Batch.f(eVar);
  }

  /**
   * Kinds 1 to 10, 18 and 19 are the item mappers and tests of map(); every other kind is one of
   * the value functions of applyValue().
   */
  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 18: case 19:
        return map(obj);
      default:
        return applyValue(obj);
    }
  }

  @Override
  public boolean test(Object obj) {
    return Boolean.TRUE.equals(apply(obj));
  }

  @Override
  public void accept(Object obj) {
    apply(obj);
  }

  @Override
  public Object combine(Object obj, Object obj2) {
    return accumulate(obj, obj2);
  }

  @Override
  public int compare(Object obj, Object obj2) {
    return ((Integer) compareValues(obj, obj2)).intValue();
  }

  public Object applyValue(Object obj) {
    boolean z2 = true;
    Deferred2 destinations = NoDestination.INSTANCE;
    switch (this.kind) {
      case 0:
        return (Boolean) DispatchLambda.ACTION_D.invoke(obj);
      // The result holds the second set's entries plus every element of the first set.
      case 12:
        int i2 = BackgroundDownloadsAndroidService.DEFAULT_FLAG;
        Pair2 pair = (Pair2) obj;
        Set set = (Set) pair.first;
        return SetHelpers.plus((Set) pair.second, (Iterable) set);
      // Logical OR of the two Booleans, e.g. (false, true) gives true. A null in either slot
      // throws on unboxing.
      case 13:
        Pair2 pair2 = (Pair2) obj;
        Boolean bool = (Boolean) pair2.first;
        Boolean bool2 = (Boolean) pair2.second;
        if (!bool.booleanValue() && !bool2.booleanValue()) {
            z2 = false;
        }
        return Boolean.valueOf(z2);
      // Kinds 16 and 17 both just unwrap the supplied value.
      case 16:
      case 17:
        return ((ValueSupplier) obj).get();
      case 20:
        return InputIteratorWorker.ITEMS.invoke(obj);
      // False only when every element of the first list is also in the second and the third value
      // is absent. For example, [a, b] minus [a] leaves [b], so the result is true.
      case 21:
        ValueTriple triple = (ValueTriple) obj;
        List list = (List) triple.first;
        List list2 = (List) triple.second;
        Deferred2 deferred2 = (Deferred2) triple.third;
        if (CollectionUtils2.minus((Collection) list, (Iterable) list2).isEmpty() && deferred2.getValue() == null) {
            z2 = false;
        }
        return Boolean.valueOf(z2);
      // The visible POI categories of an answer, one by one (the settings screen makes them rows).
      case 11:
        return Observable3.fromIterable((Iterable) obj);
      case 22:
        return ((DiscoverPayload) obj).discoverData;
      case 24:
        return CollectionUtils2.sortedWith((Iterable) (List) obj, new OrderComparator(16));
      // An empty list yields the absent value. Otherwise the portal takes the first light's id and
      // one coordinate per light, in list order.
      case 25:
        List list4 = (List) obj;
        if (!list4.isEmpty()) {
            String b2 = ((TrafficLight) list4.get(0)).id;
            ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) list4));
            for (TrafficLight trafficLight : (Iterable<TrafficLight>) list4) {
                arrayList.add(trafficLight.coordinate);
            }
            destinations = Deferred2.of(new TrafficLightPortal(b2, arrayList, list4));
        }
        return destinations;
      // An empty list still yields one item, an absent value, so downstream always gets something.
      // Every event is cast to GhostDriver, so any other BaseEvent type throws.
      case 26:
        List list5 = (List) obj;
        List result;
        if (list5.isEmpty()) {
            result = Collections.singletonList(destinations);
        } else {
            ArrayList arrayList2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) list5));
            for (BaseEvent event : (Iterable<BaseEvent>) list5) {
                arrayList2.add(Deferred2.of((GhostDriver) event));
            }
            result = arrayList2;
        }
        return (Iterable) result;
      // Emits the second value only when its id differs from the first's. A null first value or a
      // null item counts as a null id, and two null ids are equal, so nothing is emitted. The
      // second value must not be null.
      case 27:
        Pair2 pair3 = (Pair2) obj;
        Deferred2 deferred22 = (Deferred2) pair3.first;
        Deferred2 deferred23 = (Deferred2) pair3.second;
        TrafficItem trafficItem2 = null;
        String b3 = (deferred22 == null || (trafficItem2 = (TrafficItem) deferred22.getValue()) == null) ? null : trafficItem2.getId();
        TrafficItem e = (TrafficItem) deferred23.getValue();
        if (!StringUtils2.areEqual(e != null ? e.getId() : null, b3)) {
          return Observable2.just(deferred23);
        }
        int i3 = Observable2.BUFFER_SIZE;
        return Observable2.empty();
      // Every apply kind without a case ends here and always yields TRUE.
      default:
        Checks.checkNotNull(obj);
        return Boolean.TRUE;
    }
  }

  @Override
  public void accept(Object obj, Object obj2) {
    ((FloatReceiver) obj).setValue((Float) obj2);
  }

  public Object map(Object obj) {
    boolean z2 = true;
    Boolean bool = null;
    switch (this.kind) {
      case 1:
        return ((Pair2) obj).second;
      case 2:
        return ((Pair2) obj).first;
      case 3:
        return (Candidate) ((Pair2) obj).first;
      case 4:
        return ((CharSequence) obj).toString();
      case 5:
        return ((CharSequence) obj).toString();
      // True for a null or empty string.
      case 6:
        return Boolean.valueOf(TextUtils.isEmpty((String) obj));
      case 7:
        return (Boolean) obj;
      // A null type fails instanceof and gives false.
      case 8:
        CardManagementType managementType = (CardManagementType) obj;
        if (managementType instanceof ActiveCardManagementType) {
            return true;
        }
        return false;
      // Down (0) gives true and up (1) or cancel (3) gives false. Any other action gives null,
      // which callers must accept.
      case 9:
        int actionMasked = ((MotionEvent) obj).getActionMasked();
        if (actionMasked != 0) {
          if (actionMasked == 1 || actionMasked == 3) {
            bool = Boolean.FALSE;
          }
        } else {
          bool = Boolean.TRUE;
        }
        return bool;
      // True gives a tick at once and then one every 6 seconds. False gives a stream with no items.
      case 10:
        if (((Boolean) obj).booleanValue()) {
          TimeUnit unit = TimeUnit.SECONDS;
          return Observable3.interval(0L, 6L, unit, IoSchedulers.get());
        }
        return EmptyStream.INSTANCE;
      case 18:
        if (((Bitmap) obj) != null) {
            return true;
        }
        return false;
      case 19:
        TextAfterChangeEvent event = (TextAfterChangeEvent) obj;
        Logger4 logger4 = CategorySearchFragment.LOG;
        return event.editable.toString();
      // Only positive counts give true. Zero and negatives give false, and null throws on
      // unboxing.
      default:
        if (((Integer) obj).intValue() <= 0) {
            z2 = false;
        }
        return Boolean.valueOf(z2);
    }
  }

  /**
   * Keeps the list at five entries by dropping the oldest before appending. For example,
   * [a,b,c,d,e] plus f gives [b,c,d,e,f]. The drop only fires at exactly five, so an input already
   * longer than five keeps growing.
   */
  public Object accumulate(Object obj, Object obj2) {
    List list = (List) obj;
    AddressText addressText = (AddressText) obj2;
    if (list.size() == 5) {
      return SharedHelpers.plusElement((Iterable) CollectionUtils2.drop((Iterable) list, 1), addressText);
    }
    return SharedHelpers.plusElement((Iterable) list, addressText);
  }

  /**
   * Natural order of sortKey. A null key throws.
   */
  public Object compareValues(Object obj, Object obj2) {
    CategoryResultEntry categoryResult = (CategoryResultEntry) obj;
    CategoryResultEntry categoryResult2 = (CategoryResultEntry) obj2;
    return categoryResult.sortKey.compareTo(categoryResult2.sortKey);
  }
}
