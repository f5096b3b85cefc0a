/*
 * Zero-argument callback that shows a set of itinerary items in a map overview fitted to a screen
 * rectangle. When the shared MapPresenter's overviewActive flag is false, it sends
 * StartItineraryOverview and records whether the overview is now running. While the flag is true,
 * it sends UpdateItineraryOverview with the same arguments instead. The flag lives on the
 * MapPresenter, so every action built for that presenter sees the same state.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ItineraryOverviewAction extends Lambda implements ZeroArgFunction {
    /**
     * Chooses the ORBIT curve with parameter 0.5 instead of NONE with 0.
     */
    public final boolean useOrbit;
    public final MapPresenter mapController;
    public final List itemIds;
    public final Rect visibleBounds;

    public ItineraryOverviewAction(boolean useOrbit, MapPresenter mapController, ArrayList itemIds, Rect visibleBounds) {
        super(0);
        this.useOrbit = useOrbit;
        this.mapController = mapController;
        this.itemIds = itemIds;
        this.visibleBounds = visibleBounds;
    }

    @Override
    public final Object invoke() {
        AnimationCurve animationCurve;
        boolean active;
        Float curveParameter = Float.valueOf(0.0f);
        if (this.useOrbit) {
            animationCurve = AnimationCurve.ORBIT;
            curveParameter = Float.valueOf(0.5f);
        } else {
            animationCurve = AnimationCurve.NONE;
        }
        PathNode nativeMap = null;
        MapPresenter mapPresenter = this.mapController;
        // The update path leaves overviewActive unchanged, whatever the native call reports.
        if (mapPresenter.overviewActive) {
            PathNode pathNode = mapPresenter.nativeMap;
            if (pathNode != null) {
                nativeMap = pathNode;
            }
            List ids = this.itemIds;
            ArrayList idArgs = new ArrayList(CollectionUtils3.collectionSizeOrDefault(ids));
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                // Each id becomes a two-element list, so ids a and b give [[I, a], [I, b]].
                idArgs.add(new ArgList(Arrays.asList(new Cor3Value("I"), new Cor3Value((String) it.next()))));
            }
            // Expects mapPresenter.nativeMap to be set; the bounds come from visibleBounds through
            // RectUtils.toBounds.
            nativeMap.execute("UpdateItineraryOverview", new ArgList(idArgs), RectUtils.toBounds(this.visibleBounds), animationCurve.labelName, curveParameter).checkErrorNone();
        } else {
            PathNode pathNode = mapPresenter.nativeMap;
            if (pathNode != null) {
                nativeMap = pathNode;
            }
            List ids = this.itemIds;
            ArrayList idArgs = new ArrayList(CollectionUtils3.collectionSizeOrDefault(ids));
            Iterator it = ids.iterator();
            while (it.hasNext()) {
                idArgs.add(new ArgList(Arrays.asList(new Cor3Value("I"), new Cor3Value((String) it.next()))));
            }
            ConfigParser result = nativeMap.execute("StartItineraryOverview", new ArgList(idArgs), RectUtils.toBounds(this.visibleBounds), animationCurve.labelName, curveParameter);
            // Any other error leaves overviewActive false, so the next call tries Start again.
            if (!result.checkErrorNone()) {
                result.ensureIdentifier();
                // An overview that is already running still counts as active
                active = StringUtils2.areEqual(result.identifier, "kErrAlreadyInitialized");
            } else {
                active = true;
            }
            mapPresenter.overviewActive = active;
        }
        return Unit.INSTANCE;
    }
}
