/*
 * Single-argument callback whose kind chooses how a value is applied to the owning MapPresenter.
 * Some branches push camera, layer or focus values into the presenter's subjects through onNext.
 * Some dispatch MapFlagUpdate or DispatchTask3 objects through the presenter. Others send a named
 * command with arguments to the presenter's nativeMap through tryCall. The transport filter branch
 * returns a filtered station set; every other branch returns Unit.
 */
package ndrive;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.sysator.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

public final class MapStyleFunction extends Lambda implements Invoker {
    /**
     * Chooses the branch invoke runs: 0 to 10 have their own cases, and any other value takes the
     * bounds branch.
     */
    public final int kind;
    public final MapPresenter owner;

    public MapStyleFunction(MapPresenter mapPresenter, int kind) {
        super(1);
        this.kind = kind;
        this.owner = mapPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Object filter;
        PathNode checkedMap = null;
        Unit unit = Unit.INSTANCE;
        MapPresenter mapPresenter = this.owner;
        switch (this.kind) {
            case 0:
                boolean firstFlag = (Boolean) obj;
                mapPresenter.getClass();
                // Kinds 0, 9 and 10 dispatch the same MapFlagUpdate with the flag and codes 1, 2
                // and 0 respectively.
                mapPresenter.dispatch(new MapFlagUpdate(mapPresenter, firstFlag, 1));
                return unit;
            case 1:
                CameraAttributes cameraAttributes = (CameraAttributes) obj;
                ZoomInfo zoom = cameraAttributes.zoom;
                // Zoom is optional: when it is absent, zoomLevel and zoomScale are not pushed,
                // while position, tilt and bearing still are.
                if (zoom != null) {
                    mapPresenter.zoomLevel.onNext(zoom.level);
                    mapPresenter.zoomScale.onNext(zoom.scale);
                }
                mapPresenter.cameraPosition.onNext(cameraAttributes.position);
                mapPresenter.cameraTilt.onNext(cameraAttributes.tilt);
                mapPresenter.cameraBearing.onNext(cameraAttributes.bearing);
                return unit;
            case 2:
                ServicesHolder servicesHolder = (ServicesHolder) obj;
                mapPresenter.layers.onNext(servicesHolder);
                return unit;
            case 3:
                StyleFlavour styleFlavour = (StyleFlavour) obj;
                PathNode flavourMap = mapPresenter.nativeMap;
                if (flavourMap != null) {
                    checkedMap = flavourMap;
                    flavourMap = checkedMap;
                }
                // nativeMap must already exist: when it is null, checkedMap stays null and this
                // getClass call throws NullPointerException before any tryCall.
                flavourMap.getClass();
                checkedMap.tryCall("SelectStyleFlavour", styleFlavour.id);
                return unit;
            case 4:
                Pair2 filterPair = (Pair2) obj;
                TransportMode filterType = (TransportMode) filterPair.first;
                Set tripStations = (Set) filterPair.second;
                int filterOrdinal = filterType.ordinal();
                // TransportMode ordinal 0 applies no filter, so the station set comes back
                // unchanged. Ordinals 1 and 2 intersect it with primaryItems or secondaryItems,
                // and 3 intersects it with an empty set. Any other ordinal throws
                // ExceptionWithCode(14).
                if (filterOrdinal == 0) {
                    filter = null;
                } else if (filterOrdinal != 1) {
                    if (filterOrdinal != 2) {
                        if (filterOrdinal != 3) {
                            throw new ExceptionWithCode(14);
                        }
                        filter = Collections.emptySet();
                    } else {
                        filter = CollectionUtils2.toSet((Iterable) mapPresenter.secondaryItems);
                    }
                } else {
                    filter = CollectionUtils2.toSet((Iterable) mapPresenter.primaryItems);
                }
                // Only this branch returns a value other than Unit.
                return filter != null ? CollectionUtils2.intersect((Iterable) tripStations, (Iterable) filter) : tripStations;
            case 5:
                mapPresenter.dispatch(new DispatchTask3((Deferred2) obj, 3, mapPresenter));
                return unit;
            case 6:
                MapFocus padding = (MapFocus) obj;
                mapPresenter.mapFocus.onNext(padding);
                return unit;
            case 7:
                float scale = ((Float) obj).floatValue();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((WindowManager) Application.instance.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
                // The device densityDpi is scaled and truncated to int. For example, 420 dpi at
                // scale 1.5 gives 630.0 and sends 630, and 320 dpi at 1.25 sends 400.
                float dpi = displayMetrics.densityDpi * scale;
                PathNode dpiMap = mapPresenter.nativeMap;
                if (dpiMap != null) {
                    checkedMap = dpiMap;
                    dpiMap = checkedMap;
                }
                // With no getClass check here, a null nativeMap makes this tryCall throw
                // NullPointerException.
                checkedMap.tryCall("SetDpi", (int) dpi);
                return unit;
            case 8:
                MapTheme mapTheme = (MapTheme) obj;
                PathNode themeMap = mapPresenter.nativeMap;
                if (themeMap != null) {
                    checkedMap = themeMap;
                    themeMap = checkedMap;
                }
                // Theme ordinals 0, 1 and 2 map to AUTOMATIC, NIGHT and DAY; any other ordinal
                // throws ExceptionWithCode(14).
                int themeOrdinal = mapTheme.ordinal();
                ThemeMode themeMode;
                if (themeOrdinal == 0) {
                    themeMode = ThemeMode.AUTOMATIC;
                } else if (themeOrdinal == 1) {
                    themeMode = ThemeMode.NIGHT;
                } else {
                    if (themeOrdinal != 2) {
                        throw new ExceptionWithCode(14);
                    }
                    themeMode = ThemeMode.DAY;
                }
                themeMap.getClass();
                // The style goes as a one-entry map under the key "style", with the chosen mode's
                // key as its value.
                checkedMap.tryCall("Set", Collections.singletonMap("style", themeMode.key));
                return unit;
            case 9:
                boolean secondFlag = ((Boolean) obj).booleanValue();
                mapPresenter.getClass();
                mapPresenter.dispatch(new MapFlagUpdate(mapPresenter, secondFlag, 2));
                return unit;
            case 10:
                boolean thirdFlag = ((Boolean) obj).booleanValue();
                mapPresenter.getClass();
                mapPresenter.dispatch(new MapFlagUpdate(mapPresenter, thirdFlag, 0));
                return unit;
            default:
                // Reached for any kind outside 0 to 10; expects a Pair2 of MapBounds and MapFocus.
                Pair2 boundsPair = (Pair2) obj;
                MapBounds mapBounds = (MapBounds) boundsPair.first;
                MapFocus boundsPadding = (MapFocus) boundsPair.second;
                PathNode boundsMap = mapPresenter.nativeMap;
                if (boundsMap != null) {
                    checkedMap = boundsMap;
                    boundsMap = checkedMap;
                }
                // The rectangle starts at the origin, so only the width and height of MapBounds
                // reach the map. For example, 1080 by 1920 gives Rect(0, 0, 1080, 1920).
                Rect rect = new Rect(0, 0, mapBounds.width, mapBounds.height);
                // Anchor x comes from the focus ratio and y is fixed at 0.7; both are sent as
                // percentages, so 0.7 becomes 70.
                PointF anchor = new PointF(boundsPadding.horizontalRatio, 0.7f);
                boundsMap.getClass();
                // The anchor goes as a two-item ArgList of percentages, followed by Boolean.FALSE;
                // a horizontalRatio of 0.5 sends 50 and 70.
                checkedMap.tryCall("SetBounds", RectUtils.fromRect(rect), new ArgList(Arrays.asList(new Object[]{anchor.x * 100.0f, anchor.y * 100.0f})), Boolean.FALSE);
                return unit;
        }
    }
}
