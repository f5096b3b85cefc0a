/*
 * Bundles many small stream functions into one class and picks the behaviour by the mode number
 * given at construction. apply serves the low-numbered reducers directly and passes the
 * higher-numbered mappers to map; test, combine and accept each have their own mode switch. Each
 * mode casts its input to the type it expects, so a wrong input type fails with
 * ClassCastException.
 */
package ndrive;

import com.sysator.ui.navigation.NavigationFragment;
import com.sysator.ui.onboard.OnboardMapSelectorPresenter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MultiFunction3 implements Reducer, Supplier2, PairCallback, Mapper, Predicate {
    public final int mode;

    public MultiFunction3(final int n) {
        this.mode = n;
    }

    @Override
    public Object apply(final Object o) {
        // Kinds 13 and up, but 22 and 23, are the mappers the streams' map steps use.
        if (mode >= 13 && mode != 22 && mode != 23) {
            return map(o);
        }
        boolean b = false;
        switch (mode) {
            // Modes below 13 that have no case here, and modes 22 and 23, turn the input into a
            // list through Operation.AS_LIST.
            default: {
                return (List) Operation.AS_LIST.invoke(o);
            }
            case 12: {
                final Collection collection = (Collection) o;
                // Picks the RoadWarning with the smallest distance. The strict greater-than test
                // keeps the earlier warning on ties, so distances 40, 12, 12 give the second one.
                // An empty collection yields null, which is still wrapped by Deferred2.of.
                final Iterator iterator2 = collection.iterator();
                Object next;
                if (!iterator2.hasNext()) {
                    next = null;
                } else {
                    next = iterator2.next();
                    if (iterator2.hasNext()) {
                        float distance = ((RoadWarning) next).distance;
                        do {
                            final Object next2 = iterator2.next();
                            final float distance2 = ((RoadWarning) next2).distance;
                            if (Float.compare(distance, distance2) > 0) {
                                next = next2;
                                distance = distance2;
                            }
                        } while (iterator2.hasNext());
                    }
                }
                return Deferred2.of(next);
            }
            case 11: {
                final MonitorRequest monitorRequest = (MonitorRequest) o;
                // The CreateWarningObserver command runs on the request before the WarningObserver
                // is built on that same request and its transport.
                monitorRequest.executeOrThrow("CreateWarningObserver", new Cor3Value("nearby_school_warning_observer"));
                return new WarningObserver(monitorRequest, "nearby_school_warning_observer", monitorRequest.transport);
            }
            case 9: {
                // True when the pair's second list has elements.
                return ((List) ((Pair2) o).second).isEmpty() ^ true;
            }
            case 7: {
                return ((StateItem) o).value;
            }
            case 5: {
                final DelegatedProperty[] delegatedProperties = NavigationFragment.delegatedProperties;
                return !(boolean) o;
            }
            case 4: {
                final DelegatedProperty[] delegatedProperties2 = NavigationFragment.delegatedProperties;
                return !((NavigationViewState) o).enabled;
            }
            case 3: {
                final DelegatedProperty[] delegatedProperties3 = NavigationFragment.delegatedProperties;
                final Pair2 pair4 = (Pair2) o;
                final Boolean first = (Boolean) pair4.first;
                final boolean second = (Boolean) pair4.second;
                // True only when both flags are false.
                b = !first && !second;
                return b;
            }
            case 2: {
                final DelegatedProperty[] delegatedProperties4 = NavigationFragment.delegatedProperties;
                return ((NavigationViewState) o).enabled;
            }
            case 1: {
                final DelegatedProperty[] delegatedProperties5 = NavigationFragment.delegatedProperties;
                final Pair2 pair5 = (Pair2) o;
                final Boolean first = (Boolean) pair5.first;
                final boolean second = (Boolean) pair5.second;
                // True when the first flag is set and the second is not.
                b = first && !second;
                return b;
            }
            case 0: {
                final DelegatedProperty[] delegatedProperties6 = NavigationFragment.delegatedProperties;
                // True when the state has a selection.
                if (((NavigationViewState) o).selection != null) {
                    b = true;
                }
                return b;
            }
        }
    }

    @Override
    public void accept(final Object o, final Object o2) {
        final ItemListPresenter itemListPresenter = (ItemListPresenter) o;
        final Result3 result3 = (Result3) o2;
        // Shows the computed list and passes whether it came from a ContentItem.
        itemListPresenter.showItems((List) result3.compute(), result3 instanceof ContentItem);
    }

    public void onStatus(final StatusUpdate statusUpdate) {
    }

    private Object map(final Object o) {
        final InstallStatus installed = InstallStatus.INSTALLED;
        boolean b = true;
        switch (mode) {
            // Any other mode from 13 up wraps the input Long in a LoadingState.
            default: {
                return new LoadingState((Long) o);
            }
            case 28: {
                // Emits the first part of each ResultPair in the list as its own item, through
                // mode 26, subscribed on the IO scheduler.
                return Observable3.fromIterable((List) o).map(new MultiFunction3(26)).subscribeOn(IoSchedulers.get());
            }
            case 27: {
                // True when the offer is not yet installed.
                if (((ProductOffer2) o).getInstallStatus() == installed) {
                    b = false;
                }
                return b;
            }
            case 26: {
                return ((ResultPair) o).first;
            }
            case 25: {
                final Pair3 pair3 = (Pair3) o;
                // Adds the two Long parts of the pair; for example, 3 and 4 give 7.
                return (long) pair3.first + (long) pair3.second;
            }
            case 21: {
                return !(((SearchResult2) o) instanceof SearchResultVariant);
            }
            case 20: {
                return ((List) o).isEmpty() ^ true;
            }
            case 18: {
                final List list = (List) o;
                // True only when the list is non-empty and every offer is installed. The loop
                // stops at the first offer that is not installed, and an empty list gives false.
                if (!list.isEmpty()) {
                    final Iterator<ProductOffer2> iterator = list.iterator();
                    do {
                        if (iterator.hasNext()) {
                            continue;
                        }
                        return Boolean.TRUE;
                    } while (iterator.next().getInstallStatus() == installed);
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            case 16: {
                return ((ValueTriple) o).first;
            }
            case 15: {
                final float floatValue = (float) o;
                // Raises the value to at least 0.01, so 0 or -2 both give 0.01.
                return Math.max(0.01f, floatValue);
            }
            case 14: {
                return ((ValueTriple) o).third;
            }
            case 13: {
                final Throwable t = (Throwable) o;
                final int defaultValue = OnboardMapSelectorPresenter.DEFAULT_VALUE;
                return null;
            }
        }
    }

    @Override
    public boolean test(final Object o) {
        // Mode 6 tests whether the item's state is active and mode 8 whether it is inactive. Every
        // other mode calls ensureSeparator on the parser, then returns true when the parser is not
        // at a sequence.
        switch (mode) {
            default: {
                final ConfigParser configParser = (ConfigParser) o;
                configParser.ensureSeparator();
                return configParser.isSequence ^ true;
            }
            case 6: {
                return Boolean.valueOf(((StateItem) o).state.active);
            }
            case 8: {
                return Boolean.valueOf(((StateItem) o).state.active ^ true);
            }
        }
    }

    @Override
    public Object combine(final Object o, final Object o2) {
        switch (mode) {
            default: {
                // Folds results into a running pair whose first part is the total. A ContentItem
                // adds its value to the total and clears the second part; any other result keeps
                // the total and stores its own value second. For example, (5, x) with a
                // ContentItem of 3 gives (8, 0), and with another result of 3 gives (5, 3).
                final Pair3 pair3 = (Pair3) o;
                final Result3 result3 = (Result3) o2;
                final long longValue = (long) pair3.first;
                final Result3 result4 = result3;
                return (Object) (result4 instanceof ContentItem ? new Pair3((Object)((long)result4.compute() + longValue), 0L) : new Pair3((Object)longValue, (Object)(long)result3.compute()));
            }
            case 17: {
                // Mode 17: a true first flag wins; otherwise a true second flag gives a
                // LoadingState with no value; otherwise the second kind of Result3.
                final Boolean b = (Boolean) o;
                final Boolean b2 = (Boolean) o2;
                final boolean booleanValue = b;
                if (booleanValue == true) {
                    return Result3.createFirst();
                }
                if (b2 == true) {
                    return new LoadingState((Long)null);
                }
                return Result3.createSecond();
            }
        }
    }
}
