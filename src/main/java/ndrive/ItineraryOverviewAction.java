package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ItineraryOverviewAction extends Lambda implements ZeroArgFunction {
    public final boolean useOrbit;
    public final MapPresenter mapController;
    public final List itemIds;
    public final Rect visibleBounds;

    public ItineraryOverviewAction(boolean z, MapPresenter mapPresenter, ArrayList list, Rect rect) {
        super(0);
        this.useOrbit = z;
        this.mapController = mapPresenter;
        this.itemIds = list;
        this.visibleBounds = rect;
    }

    /**
     * The easing label and the trailing float go together: ORBIT with 0.5, NONE with 0.0. Every id
     * must be a String and becomes the pair ("I", id). If map is null, the execute call throws
     * NullPointerException.
     */
    @Override
    public final Object invoke() {
        AnimationCurve animationCurve;
        boolean z;
        Float valueOf = Float.valueOf(0.0f);
        if (this.useOrbit) {
            animationCurve = AnimationCurve.ORBIT;
            valueOf = Float.valueOf(0.5f);
        } else {
            animationCurve = AnimationCurve.NONE;
        }
        PathNode configResultExecute = null;
        Float f = valueOf;
        MapPresenter mapPresenter = this.mapController;
        if (mapPresenter.overviewActive) {
            PathNode pathNode = mapPresenter.nativeMap;
            if (pathNode != null) {
                configResultExecute = pathNode;
            }
            List list = this.itemIds;
            ArrayList arrayList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(list));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(new ArgList(Arrays.asList(new Cor3Value("I"), new Cor3Value((String) it.next()))));
            }
            // The result of the update call does not change overviewActive.
            configResultExecute.execute("UpdateItineraryOverview", new ArgList(arrayList), RectUtils.toBounds(this.visibleBounds), animationCurve.labelName, f).checkErrorNone();
        } else {
            PathNode pathNode2 = mapPresenter.nativeMap;
            if (pathNode2 != null) {
                configResultExecute = pathNode2;
            }
            List list2 = this.itemIds;
            ArrayList arrayList2 = new ArrayList(CollectionUtils3.collectionSizeOrDefault(list2));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(new ArgList(Arrays.asList(new Cor3Value("I"), new Cor3Value((String) it2.next()))));
            }
            ConfigParser configParserExecute = configResultExecute.execute("StartItineraryOverview", new ArgList(arrayList2), RectUtils.toBounds(this.visibleBounds), animationCurve.labelName, f);
            if (!configParserExecute.checkErrorNone()) {
                configParserExecute.ensureIdentifier();
                // An overview that is already running still counts as active
                z = StringUtils2.areEqual(configParserExecute.identifier, "kErrAlreadyInitialized");
            } else {
                z = true;
            }
            // Later calls send Update instead of Start only after this flag is true.
            mapPresenter.overviewActive = z;
        }
        return Unit.INSTANCE;
    }
}
