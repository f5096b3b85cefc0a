/*
 * One class implements many small callback interfaces. The kind set at construction selects the
 * body run by apply, combine, map and test, and apply hands many kinds on to map. apply2, select,
 * register, onApplyWindowInsets and onFailure ignore the kind. A kind that a switch does not name
 * runs that switch's default branch, so the same instance can give quite different results from
 * different methods.
 */
package ndrive;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.sysator.common.services.wdw.WdwMessagingService;
import com.sysator.libmi9.liblicensing.objects.LicenseState;
import com.sysator.libmi9.liblicensing.objects.ProductOffer;
import com.sysator.ui.warning.WarningPresenter;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

// The kind picks which of the bundled callbacks this instance performs.
public final class SwitchFunction2 implements Reducer, Predicate, Mapper, TriFunction, FailureListener, Converter, Action2, Supplier2, Selector, OnApplyWindowInsetsListener {
   public final int kind;

   public SwitchFunction2(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object value) {
      // fallback stays false; it is the boxed false result for kind 1 and the default branch.
      boolean fallback = false;
      switch (kind) {
         // Kinds whose call sites map values, filter or recover run their body in map; kind 4
         // turns an error into FALSE and hands a step's own result on unchanged.
         case 3: case 5: case 6: case 8: case 9: case 10: case 13: case 14: case 17: case 18: case 19: case 20:
            return map(value);
         case 4:
            return value instanceof Throwable ? Boolean.FALSE : value;
         case 0:
            // Kind 0 unwraps an ItemsHolder's items.
            return ((ItemsHolder) value).items;
         case 1: {
            Pair2 pair = (Pair2) value;
            boolean first = (Boolean) pair.first;
            Boolean second = (Boolean) pair.second;
            // True when either flag is true: (false, true) gives true and (false, false) gives
            // false. A null flag throws on unboxing.
            return first || second.booleanValue() ? true : fallback;
         }
         case 15:
            // Kind 15 returns the parser's string.
            return ((ConfigParser) value).getString();
         case 16:
            // A deferred value of TRUE gives a task completed at once; anything else gives a
            // DefaultCompletable.
            return StringUtils2.equal((Boolean) ((Deferred2) value).getValue(), Boolean.TRUE) ? ImmediateCompletion.INSTANCE : new DefaultCompletable();
         case 25: {
            int flag = WarningPresenter.initMarker;
            // Kind 25 only casts, so a value that is not a LocationFix throws ClassCastException.
            return (LocationFix) value;
         }
         case 27: {
            int flag = WdwMessagingService.initMarker;
            // The wrong-way state's warning type.
            return ((Pair2) value).first;
         }
         case 29:
            // The wrong-way warning setting as it changes.
            return (Boolean) value;
         case 28:
            // The wrong-way state's warning type.
            return ((Pair2) value).first;
         default: {
            Float rating = ((RatedEntry) value).rating;
            // True only when a rating exists and is at least 7.5. A rating of 7.5 gives true; 7.4
            // or null gives false. Every kind not named above lands here and must pass a
            // RatedEntry.
            return rating != null && rating.floatValue() >= 7.5 ? true : fallback;
         }
      }
   }

   @Override
   public void onFailure(Exception error) {
   }

   @Override
   public Object combine(Object first, Object second) {
      switch (kind) {
         case 2: {
            Boolean left = (Boolean) first;
            Boolean right = (Boolean) second;
            // Kind 2 is a logical OR; a null operand throws on unboxing.
            return left || right;
         }
         default: {
            // Orders the pairs by the ordinal of their first element.
            Pair3 left = (Pair3) first;
            Pair3 right = (Pair3) second;
            int leftOrdinal = ((WarningType) left.first).ordinal();
            int rightOrdinal = ((WarningType) right.first).ordinal();
            // Comparator-style result of -1, 0 or 1 by ordinal, so an earlier warning type sorts
            // first.
            return leftOrdinal < rightOrdinal ? -1 : leftOrdinal == rightOrdinal ? 0 : 1;
         }
      }
   }

   @Override
   public Object apply2(Object first, Object second, Object third) {
      Void ignored = (Void) first;
      Boolean left = (Boolean) second;
      Boolean right = (Boolean) third;
      // True only when both flags are false: (null, false, false) gives true, and (null, true,
      // false) gives false. The first argument is cast to Void, which null passes.
      return !left && !right;
   }

   @Override
   public Object map(Object value) {
      switch (kind) {
         case 3: {
            ProductOffer offer = (ProductOffer) value;
            // Kinds 3 and 13 give TRUE for any input of the cast type.
            return Boolean.TRUE;
         }
         case 4: {
            Throwable error = (Throwable) value;
            return Boolean.FALSE;
         }
         case 5: {
            LicenseState state = ((ProductOffer) value).getLicenseState();
            // TRUE only for a trial licence that has not expired; a full licence or an expired
            // trial gives FALSE.
            return !state.expired && state.licenseType == LicenseState.LicenseType.TRIAL ? Boolean.TRUE : Boolean.FALSE;
         }
         case 6: {
            Throwable error = (Throwable) value;
            // Kinds 6 and 9 turn an error into the second variant of Result3.
            return Result3.createSecond();
         }
         case 8: {
            ProductOffer offer = (ProductOffer) value;
            return new ContentItem(offer);
         }
         case 9: {
            Throwable error = (Throwable) value;
            return Result3.createSecond();
         }
         case 10: {
            SkipPointState state = (SkipPointState) value;
            // Takes the warning type and the product offer from the state's second and third
            // slots.
            return new Pair3((WarningType) state.second, (ProductOffer) state.third);
         }
         case 13: {
            Boolean flag = (Boolean) value;
            return Boolean.TRUE;
         }
         case 14:
            return ((BootResult) value).value;
         case 17:
            return ((ValueHolder) value).value;
         case 18: {
            Observable3 source = (ObservableWrapper) value;
            // Subscribes the source on the IO scheduler and flat-maps each value through a Loader
            // of kind 5.
            return source.subscribeOn(IoSchedulers.get()).flatMap(new Loader(source, 5));
         }
         case 20:
            // Masked actions: down (0) gives TRUE, up (1) or cancel (3) gives FALSE, and move (2)
            // or any other action gives null.
            switch (((MotionEvent) value).getActionMasked()) {
               case 1:
               case 3:
                  return Boolean.FALSE;
               case 2:
               default:
                  return null;
               case 0:
                  return Boolean.TRUE;
            }
         default: {
            // Through apply, kind 19 is the only kind that reaches this branch; a null value
            // throws on unboxing.
            Observable3 result;
            if ((Boolean) value) {
               Observable3 stream = new DemoSimulationStream(null);
               TimeUnit unit = TimeUnit.SECONDS;
               IoSchedulers schedulers = IoSchedulers.get();
               // True pairs the demo simulation stream with a 6-second timer on the IO worker.
               // False gives an empty stream.
               result = stream.subscribeOn(new TimerObservable(6L, unit, schedulers, 1));
            } else {
               result = Observable3.empty();
            }

            return result;
         }
      }
   }

   @Override
   public Object select(Object first, Object second) {
      Collection collection = (Collection) first;
      // A scan step: the collection so far with the new value added.
      return CollectionUtils2.plus(collection, second);
   }

   @Override
   public Object register(ComponentRegistrar registrar) {
      return TransportRegistrar.a(registrar);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Pads only the top, by the system window top inset, and sets left, right and bottom padding
      // to 0. It returns the same insets so they are not consumed here.
      view.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
      return insets;
   }

   @Override
   public boolean test(Object value) {
      switch (kind) {
         case 23:
            // Kind 23 passes non-empty lists.
            return Boolean.valueOf(!((Collection) (List) value).isEmpty());
         default: {
            int flag = WdwMessagingService.initMarker;
            Boolean second = (Boolean) ((Pair2) value).second;
            // Unboxing the pair's second flag throws NullPointerException when it is null.
            second.booleanValue();
            return second;
         }
      }
   }
}
