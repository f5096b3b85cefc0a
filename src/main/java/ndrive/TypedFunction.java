/*
 * One class serves as mapper, predicate, consumer, reducer, comparator and pair callback, with
 * kind picking the behaviour. apply sends kinds 1 to 10, 18 and 19 to map and all others to
 * applyValue. test and accept are built on apply. combine, compare, the two-argument accept and
 * a_4 ignore kind.
 */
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

public final class TypedFunction implements Reducer, Predicate, Acceptor, PairCallback, com.batch.android.runtime.a, Mapper, java.util.Comparator {
  public final int kind;

  public TypedFunction(int kind) {
    this.kind = kind;
  }

  /**
   * Delegates to the library's static helper for every kind.
   */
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

  /**
   * Only a result equal to Boolean.TRUE passes; null or a non-Boolean fails, as kind 9 gives for a
   * move event.
   */
  @Override
  public boolean test(Object obj) {
    return Boolean.TRUE.equals(apply(obj));
  }

  @Override
  public void accept(Object obj) {
    apply(obj);
  }

  /**
   * Every kind uses the five-item address accumulation.
   */
  @Override
  public Object combine(Object first, Object second) {
    return accumulate(first, second);
  }

  /**
   * Every kind compares CategoryResultEntry sort keys.
   */
  @Override
  public int compare(Object first, Object second) {
    return ((Integer) compareValues(first, second)).intValue();
  }

  public Object applyValue(Object obj) {
    // answer starts true and only kinds 13 and 21 may clear it. destinations starts as
    // NoDestination.INSTANCE, which kinds 25 and 26 use for empty input.
    boolean answer = true;
    Deferred2 destinations = NoDestination.INSTANCE;
    switch (this.kind) {
      case 0:
        return (Boolean) DispatchLambda.ACTION_D.invoke(obj);
      case 12:
        int i2 = BackgroundDownloadsAndroidService.DEFAULT_FLAG;
        // Kind 12 adds the first set's elements to the second set.
        Pair2 pair = (Pair2) obj;
        Set set = (Set) pair.first;
        return SetHelpers.plus((Set) pair.second, (Iterable) set);
      case 13:
        // Kind 13 is a logical OR: (false, true) gives true, and only (false, false) gives false.
        Pair2 pair2 = (Pair2) obj;
        Boolean first = (Boolean) pair2.first;
        Boolean second = (Boolean) pair2.second;
        if (!first.booleanValue() && !second.booleanValue()) {
            answer = false;
        }
        return Boolean.valueOf(answer);
      case 16:
      // Kinds 16 and 17 unwrap a ValueSupplier.
      case 17:
        return ((ValueSupplier) obj).get();
      case 20:
        return InputIteratorWorker.ITEMS.invoke(obj);
      case 21:
        // Kind 21 gives false only when every item of the first list appears in the second and the
        // deferred value is null. For example, [a,b] against [a,b,c] with no value gives false.
        ValueTriple triple = (ValueTriple) obj;
        List list = (List) triple.first;
        List list2 = (List) triple.second;
        Deferred2 deferred2 = (Deferred2) triple.third;
        if (CollectionUtils2.minus((Collection) list, (Iterable) list2).isEmpty() && deferred2.getValue() == null) {
            answer = false;
        }
        return Boolean.valueOf(answer);
      // The visible POI categories of an answer, one by one (the settings screen makes them rows).
      case 11:
        return Observable3.fromIterable((Iterable) obj);
      case 22:
        return ((DiscoverPayload) obj).discoverData;
      case 24:
        // Kind 24 returns a sorted copy ordered by OrderComparator(16).
        return CollectionUtils2.sortedWith((Iterable) (List) obj, new OrderComparator(16));
      case 25:
        // Kind 25 merges the lights into one portal with the first light's id and one coordinate
        // per light, in list order; an empty list gives NoDestination.
        List lights = (List) obj;
        if (!lights.isEmpty()) {
            String firstLightId = ((TrafficLight) lights.get(0)).id;
            ArrayList coordinates = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) lights));
            for (TrafficLight trafficLight : (Iterable<TrafficLight>) lights) {
                coordinates.add(trafficLight.coordinate);
            }
            destinations = Deferred2.of(new TrafficLightPortal(firstLightId, coordinates, lights));
        }
        return destinations;
      case 26:
        // Kind 26 wraps each event as a GhostDriver, and any other event type throws
        // ClassCastException. An empty list becomes a one-element list holding NoDestination, so
        // the result is never empty.
        List events = (List) obj;
        List result;
        if (events.isEmpty()) {
            result = Collections.singletonList(destinations);
        } else {
            ArrayList wrapped = new ArrayList(CollectionUtils3.collectionSizeOrDefault((Iterable) events));
            for (BaseEvent event : (Iterable<BaseEvent>) events) {
                wrapped.add(Deferred2.of((GhostDriver) event));
            }
            result = wrapped;
        }
        return (Iterable) result;
      case 27:
        // Kind 27 emits next only when its item id differs from the previous one. A null or empty
        // previous counts as a null id, so two empty values give an empty stream; next itself must
        // not be null.
        Pair2 previousAndNext = (Pair2) obj;
        Deferred2 previous = (Deferred2) previousAndNext.first;
        Deferred2 next = (Deferred2) previousAndNext.second;
        TrafficItem previousItem = null;
        String previousId = (previous == null || (previousItem = (TrafficItem) previous.getValue()) == null) ? null : previousItem.getId();
        TrafficItem nextItem = (TrafficItem) next.getValue();
        if (!StringUtils2.areEqual(nextItem != null ? nextItem.getId() : null, previousId)) {
          return Observable2.just(next);
        }
        int i3 = Observable2.BUFFER_SIZE;
        return Observable2.empty();
      // Kinds with no case here, such as 14, 15 and 23, check that the input is non-null and
      // return true.
      default:
        Checks.checkNotNull(obj);
        return Boolean.TRUE;
    }
  }

  /**
   * Stores the float value on the receiver for every kind.
   */
  @Override
  public void accept(Object receiver, Object value) {
    ((FloatReceiver) receiver).setValue((Float) value);
  }

  public Object map(Object obj) {
    boolean positive = true;
    Boolean pressed = null;
    switch (this.kind) {
      // Kinds 1 and 2 pick the pair's second and first element, and kind 3 picks the first as a
      // Candidate.
      case 1:
        return ((Pair2) obj).second;
      case 2:
        return ((Pair2) obj).first;
      case 3:
        return (Candidate) ((Pair2) obj).first;
      // Kinds 4 and 5 both turn the text into a String.
      case 4:
        return ((CharSequence) obj).toString();
      case 5:
        return ((CharSequence) obj).toString();
      case 6:
        // Kind 6 gives true for a null or empty string.
        return Boolean.valueOf(TextUtils.isEmpty((String) obj));
      case 7:
        return (Boolean) obj;
      case 8:
        // Kind 8 is true only for an ActiveCardManagementType; null gives false.
        CardManagementType managementType = (CardManagementType) obj;
        if (managementType instanceof ActiveCardManagementType) {
            return true;
        }
        return false;
      case 9:
        // Kind 9 gives TRUE on ACTION_DOWN, FALSE on ACTION_UP or ACTION_CANCEL, and null for any
        // other action.
        int actionMasked = ((MotionEvent) obj).getActionMasked();
        if (actionMasked != 0) {
          if (actionMasked == 1 || actionMasked == 3) {
            pressed = Boolean.FALSE;
          }
        } else {
          pressed = Boolean.TRUE;
        }
        return pressed;
      // True gives a tick at once and then one every 6 seconds. False gives a stream with no items.
      case 10:
        if (((Boolean) obj).booleanValue()) {
          TimeUnit unit = TimeUnit.SECONDS;
          return Observable3.interval(0L, 6L, unit, IoSchedulers.get());
        }
        return EmptyStream.INSTANCE;
      // Kind 18 is true when a bitmap is present.
      case 18:
        if (((Bitmap) obj) != null) {
            return true;
        }
        return false;
      // Kind 19 returns the current text of the changed field.
      case 19:
        TextAfterChangeEvent event = (TextAfterChangeEvent) obj;
        Logger4 logger4 = CategorySearchFragment.LOG;
        return event.editable.toString();
      // apply never routes other kinds here. A direct map call with such a kind says whether the
      // Integer is above zero, so 0 gives false and 3 gives true.
      default:
        if (((Integer) obj).intValue() <= 0) {
            positive = false;
        }
        return Boolean.valueOf(positive);
    }
  }

  /**
   * Keeps a sliding list of recent addresses. At exactly five items the oldest is dropped before
   * appending, so [a,b,c,d,e] plus f gives [b,c,d,e,f]. Shorter lists just grow by one.
   */
  public Object accumulate(Object recent, Object address) {
    List list = (List) recent;
    AddressText addressText = (AddressText) address;
    if (list.size() == 5) {
      return SharedHelpers.plusElement((Iterable) CollectionUtils2.drop((Iterable) list, 1), addressText);
    }
    return SharedHelpers.plusElement((Iterable) list, addressText);
  }

  public Object compareValues(Object first, Object second) {
    CategoryResultEntry categoryResult = (CategoryResultEntry) first;
    CategoryResultEntry otherResult = (CategoryResultEntry) second;
    return categoryResult.sortKey.compareTo(otherResult.sortKey);
  }
}
