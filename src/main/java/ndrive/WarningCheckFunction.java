package ndrive;

import com.sysator.ui.warning.WarningPresenter;

import java.util.List;

import kotlin.Unit;

/**
 * Steps of WarningPresenter's warning streams; kind picks which. 0 turns the latest inputs (first
 * warning or null, override distance, enabled, position fix, bearing) into what the warning screen
 * shows (LaneGuidanceFunction kind 9 draws it): the warning, its distance from the fix, whether the
 * distance shows, the display mode, the driver's feedback on it and the override distance; it also
 * keeps how far along its line the fix is. 1 forgets the line progress when the first warning
 * changes. 2 and 3 let a distance change and a change of the first warning through once there is a
 * distance or a warning; 4 turns either into the number of warnings held now, which 5 keeps as the
 * presenter's lastWarningCount. 6 follows the WDW setting outside navigation: each change of the setting shows or hides
 * the warnings and enables or disables every warning item, as attachView does on attach.
 */
public final class WarningCheckFunction implements Invoker, Reducer {
    public final WarningPresenter presenter;
    public final int kind;

    public WarningCheckFunction(WarningPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        WarningPresenter presenter = this.presenter;
        switch (kind) {
            case 0: {
                Object[] values = (Object[]) value;
                TrafficItem warning = (TrafficItem) values[0];
                Object override = values[1] instanceof Deferred2 ? ((Deferred2) values[1]).getValue() : values[1];
                boolean enabled = Boolean.TRUE.equals(values[2]);
                LocationFix fix = (LocationFix) values[3];
                if (warning == null || !enabled) {
                    presenter.lineStringProgress = null;
                    return new Tuple6(NoDestination.INSTANCE, 0.0f, Boolean.FALSE, WarningDisplayMode.HIDDEN, null, null);
                }
                List coordinates = warning.getCoordinates();
                float distance = 0.0f;
                boolean distanceVisible = false;
                if (fix != null && coordinates != null && !coordinates.isEmpty()) {
                    double[] start = latLon(coordinates.get(0));
                    distance = (float) metres(WarningPresenter.toRadians(fix.latitude),
                            WarningPresenter.toRadians(fix.longitude), Math.toRadians(start[0]), Math.toRadians(start[1]));
                    distanceVisible = true;
                }
                presenter.lineStringProgress = fix != null ? lineProgress(coordinates, fix) : null;
                WarningDisplayMode mode = warning instanceof TrafficLightPortal ? WarningDisplayMode.TRAFFIC_LIGHTS
                        : warning instanceof MatrixSignWarning ? WarningDisplayMode.MATRIX_SIGNS : WarningDisplayMode.GENERIC;
                Float distanceOverride = override instanceof Number ? ((Number) override).floatValue() : null;
                return new Tuple6(Deferred2.of(warning), distance, distanceVisible, mode,
                        presenter.feedback.get(warning.getId()), distanceOverride);
            }
            case 1:
                // Another (or no) first warning: its line progress is worked out anew.
                presenter.lineStringProgress = null;
                return Unit.INSTANCE;
            case 6: {
                boolean enabled = (Boolean) value;
                CitsEventProcessor processor = (CitsEventProcessor) presenter.component;
                processor.warningsVisibility.subject.onNext(enabled);
                presenter.setWarningsEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 2:
                // A distance change counts once a distance is set.
                return Boolean.valueOf(unwrap(value) != null);
            case 3:
                // A change of the first warning counts once there is a warning.
                return Boolean.valueOf(unwrap(value) != null);
            case 4:
                // After either change: how many warnings the processor holds now.
                return Integer.valueOf(((CitsEventProcessor) presenter.component).storage.components.size());
            case 5:
                presenter.lastWarningCount = (Integer) value;
                return Observable2.empty();
            default:
                throw new IllegalArgumentException("No warning step " + kind);
        }
    }

    /** The value inside any Deferred2 layers; null when one of them is empty. */
    private static Object unwrap(Object value) {
        while (value instanceof Deferred2) {
            value = ((Deferred2) value).getValue();
        }
        return value;
    }

    /** WarningPresenter.sphericalDistance, 0 for two equal points (where rounding makes acos NaN). */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double metres = WarningPresenter.sphericalDistance(lat1, lon1, lat2, lon2);
        return Double.isNaN(metres) ? 0.0d : metres;
    }

    /** Latitude and longitude in degrees of a warning coordinate. */
    private static double[] latLon(Object point) {
        if (point instanceof AddressText) {
            return new double[]{((AddressText) point).latitude, ((AddressText) point).longitude};
        }
        if (point instanceof GeoPoint) {
            return new double[]{((GeoPoint) point).latitude, ((GeoPoint) point).longitude};
        }
        Coordinate coordinate = (Coordinate) point;
        return new double[]{coordinate.latitude, coordinate.longitude};
    }

    /**
     * How far along the line (percent of its length) its point nearest to fix lies; null when the
     * warning has no line (fewer than two points).
     */
    private static Integer lineProgress(List coordinates, LocationFix fix) {
        if (coordinates == null || coordinates.size() < 2) {
            return null;
        }
        double lat = WarningPresenter.toRadians(fix.latitude);
        double lon = WarningPresenter.toRadians(fix.longitude);
        double total = 0.0d;
        double alongNearest = 0.0d;
        double nearest = Double.MAX_VALUE;
        double[] previous = null;
        for (Object point : coordinates) {
            double[] current = latLon(point);
            double cLat = Math.toRadians(current[0]);
            double cLon = Math.toRadians(current[1]);
            if (previous != null) {
                total += metres(Math.toRadians(previous[0]), Math.toRadians(previous[1]), cLat, cLon);
            }
            double away = metres(lat, lon, cLat, cLon);
            if (away < nearest) {
                nearest = away;
                alongNearest = total;
            }
            previous = current;
        }
        return total > 0.0d ? (int) Math.round(alongNearest * 100.0d / total) : 0;
    }
}
