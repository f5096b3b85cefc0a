/*
 * One class acting as many small stream functions, with the behavior selected by mode in apply,
 * test, map and both accept methods. transform, apply(Observable3) and compose ignore the mode;
 * they move upstream work to the IO scheduler and deliver results on the scheduler from
 * SchedulerHolder. apply hands modes 16 to 21 and 24 to map, test hands 17 and 18 to map, and the
 * one-argument accept runs map only for its side effect.
 */
package ndrive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class ValueFunctions implements Reducer, StreamTransformer, Supplier2, Predicate, DeferredTransformer, PairCallback, Acceptor {
    public final int mode;

    public ValueFunctions(int mode) {
        this.mode = mode;
    }

    @Override // ndrive.DeferredTransformer
    public final Handle transform(Handle observable) {
        // Subscribes upstream on the IO scheduler through ScheduledSource and observes on the
        // SchedulerHolder scheduler. A null IO scheduler fails the check with "scheduler is null".
        Scheduler background = IoSchedulers.get();
        Checks.requireNonNull(background, "scheduler is null");
        ScheduledSource subscribeOn = new ScheduledSource(observable, background, 1);

        Scheduler foreground = SchedulerHolder.getScheduler();
        return subscribeOn.observeOn(foreground);
    }

    @Override // ndrive.StreamTransformer
    public final Observable3 apply(Observable3 upstream) {
        // Converts to Observable2, applies the same scheduler switch, then wraps the result back
        // as Observable3.
        return Observable3.wrap(compose(Observable2.wrap(upstream)));
    }

    public final ObservableCore compose(Observable2 upstream) {
        Scheduler background =
                IoSchedulers.get();
        Observable2 upstream2 = upstream.subscribeOn(background);
        Scheduler foreground =
                SchedulerHolder.getScheduler();
        Observable2 flowable = upstream2.observeOn(foreground);
        return flowable;
    }

    @Override
    public final Object apply(Object p1) {
        switch (this.mode) {
            case 0: {
                // True only when the fourth flag is set, the action bar is hidden, and the lock
                // state is not UNLOCKED or the center button is visible. For example,
                // (LOCKED_WITH_COMPASS, false, false, true) gives true and (UNLOCKED, false,
                // false, true) gives false.
                Quadruple state = (Quadruple) p1;
                LocationLockState fabState = (LocationLockState) state.first;
                boolean userLocToCenterButtonVisible = (Boolean) state.second;
                boolean actionBarVisible = (Boolean) state.third;
                return ((Boolean) state.fourth).booleanValue() && !actionBarVisible
                        && (fabState != LocationLockState.UNLOCKED || userLocToCenterButtonVisible);
            }
            case 1:
                // Passes only unfinished instructions; mode 28 returns the finished flag itself.
                return !((RouteInstruction) p1).finished;
            case 2: {
                ValueTriple triple = (ValueTriple) p1;
                LocationLockState fabState2 = (LocationLockState) triple.first;
                boolean userLocToCenterButtonVisible2 = (Boolean) triple.second;
                Boolean showDrivingMode = (Boolean) triple.third;
                // True only when locked with compass, the center button is hidden and
                // showDrivingMode is true.
                return fabState2 == LocationLockState.LOCKED_WITH_COMPASS
                        && !userLocToCenterButtonVisible2 && showDrivingMode.booleanValue();
            }
            case 3: {
                List list = (List) p1;
                // Lists of 0 or 1 element skip sorting. The same list object is returned either
                // way.
                if (list.size() > 1) {
                    SortUtils.sortList(list, new OrderComparator(27));
                }
                return list;
            }
            case 4:
                return Observable2.fromIterable((Iterable) (List) p1);
            case 5: {
                ProtoMessage message = (ProtoMessage) p1;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // An IOException from writeTo is swallowed, so the bytes written before the
                // failure are returned, possibly none.
                try {
                    message.writeTo(stream);
                } catch (IOException ignored) {
                    // ignore
                }
                return stream.toByteArray();
            }
            case 6: {
                RouteInstruction instruction = (RouteInstruction) p1;
                return new Pair2(instruction.primaryValue, instruction.secondaryValue);
            }
            case 8: {
                VisibilityProvider provider = (VisibilityProvider) ((Deferred2) p1).getValue();
                // A missing provider gives a single FALSE instead of a visibility stream.
                return provider != null ? provider.observeVisibility() : Observable2.just(Boolean.FALSE);
            }
            case 9:
                return (Boolean) Operation.AWAIT_BOOLEAN.invoke(p1);
            case 10: {
                Pair2 pair = (Pair2) p1;
                Boolean enabled = (Boolean) pair.first;
                BannerConfig config = (BannerConfig) pair.second;
                // When disabled, the incoming config is replaced by a new default BannerConfig.
                return !enabled.booleanValue() ? new BannerConfig() : config;
            }
            case 15:
                return ((ValueHolder) p1).value;
            case 28:
                return ((RouteInstruction) p1).finished;
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 24:
                return map(p1);
            default: {
                // Every mode not listed above reads a pair of Booleans and is true only for (true,
                // false).
                Pair2 pair = (Pair2) p1;
                Boolean first = (Boolean) pair.first;
                boolean second = (Boolean) pair.second;
                return first.booleanValue() && !second;
            }
        }
    }

    @Override
    public final boolean test(Object p1) {
        // Modes 7, 13 and 17 have their own test; every other mode expects a ValueHolder.
        switch (this.mode) {
            // Mode 17 passes only false values, since map negates the Boolean.
            case 17:
                return (Boolean) map(p1);
            case 7:
                return Boolean
                        .valueOf((SelectedItem) ((Pair2) p1).first != null);
            case 13:
                return (Boolean) Operation.IS_NULL.invoke(p1);
            case 18:
                // Not the completion of a materialized stream.
                return (Boolean) map(p1);
            default:
                return Boolean.valueOf(((ValueHolder) p1).value != null);
        }
    }

    @Override
    public final void accept(Object p1, Object p2) {
        // Modes 22, 23 and 25 route the string or flag to onFailure, onSuccess and onFlagChanged;
        // every other mode calls onMessage.
        switch (this.mode) {
            case 22:
                ((StatusCallback) p1).onFailure((String) p2);
                return;
            case 23:
                ((StatusCallback) p1).onSuccess((String) p2);
                return;
            case 25:
                ((StatusCallback) p1).onFlagChanged((Boolean) p2);
                return;
            default:
                ((StatusCallback) p1).onMessage((String) p2);
                return;
        }
    }

    /** As a side action (doOnNext): the mode's one-argument function runs and its value is dropped. */
    @Override
    public final void accept(Object p1) {
        map(p1);
    }

    public final Object map(Object value) {
        switch (this.mode) {
            case 16:
                ValueHolder resultErrorModel = (ValueHolder) value;
                return resultErrorModel.value;
            case 17:
                return Boolean.valueOf(
                        !((Boolean) value).booleanValue());
            case 18:
                Notification2 notification = (Notification2) value;
                // Kind 3 maps to false and every other kind to true; modes 18 and 19 behave the
                // same.
                return Boolean.valueOf(!(notification.kind == 3));
            case 19:
                Notification2 notification2 = (Notification2) value;
                return Boolean.valueOf(!(notification2.kind == 3));
            case 20:
                // True for any non-null value; a value of another type throws ClassCastException
                // at the cast.
                return Boolean.valueOf(
                        (Delivery) value != null);
            case 21:
                return ((RouteInstruction) value).distance;
            case 24:
                return ((RouteInstruction) value).time;
            default: {
                // Every mode not listed sums getQuantity over a list of offers. Quantities 2 and 3
                // give 5, and an empty list gives 0.
                int total = 0;
                for (ProductOffer2 offer : (List<ProductOffer2>) value) {
                    total += offer.getQuantity();
                }
                return total;
            }
        }
    }
}
