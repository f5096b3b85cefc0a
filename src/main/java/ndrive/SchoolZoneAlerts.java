/*
 * Keeps the engine's nearby schools in a map keyed by id, fed by the warning observer's operation
 * stream once start() subscribes. After every operation it republishes the nearest school, or an
 * empty Deferred2, on warnings. start and apply are synchronized on this object, so the map is
 * never changed by two threads at once.
 */
package ndrive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The school zone alerts the engine boot starts (BootContext.schoolZoneAlerts): the navigation
 * monitor's nearby-school warning observer, whose Add/Update/Delete operations keep the schools
 * near; warnings holds the nearest as a NearbySchoolWarning (a Deferred2, empty when none).
 */
public final class SchoolZoneAlerts extends BootService {
    public final NavigationService navigation;
    public final StateSubject warnings = StateSubject.create(Deferred2.of(null), true);
    /**
     * Insertion order is kept, and an update put back under an existing id keeps its place.
     */
    final Map<String, RoadWarning> schools = new LinkedHashMap<>();

    public SchoolZoneAlerts(NavigationService navigation) {
        this.navigation = navigation;
    }

    @Override
    public synchronized void start() {
        // A second start() returns here, so the observer is never subscribed twice.
        if (started) {
            return;
        }
        super.start();
        WarningObserver observer = (WarningObserver) new MultiFunction3(11).apply(navigation.monitor);
        LambdaDispatcher operations = new LambdaDispatcher(null, 7);
        Stream.wrap(observer.observeCall("Start"))
                .flatMap(reply -> operations.invoke(reply))
                .subscribe(this::apply, RxFunctions.ERROR_CONSUMER);
    }

    /**
     * The nearest school is recomputed even after an operation that changes nothing, such as an
     * update or delete for an unknown id.
     */
    final synchronized void apply(Object operation) {
        if (operation instanceof AddOperation) {
            RoadWarning school = ((AddOperation) operation).warning;
            schools.put(school.id, school);
        } else if (operation instanceof UpdateOperation) {
            UpdateOperation update = (UpdateOperation) operation;
            // An update for an id not in the map is dropped rather than added.
            RoadWarning w = schools.get(update.id);
            if (w != null) {
                // Copies the warning with only its distance replaced by the update's; every other
                // field is carried over unchanged.
                schools.put(w.id, new RoadWarning(w.id, update.distance, w.type, w.hazmat, w.structureType, w.tollFeatureType,
                        w.paymentType, w.signDuration, w.signPreWarning, w.signTypeValue, w.signValidityTime, w.location,
                        w.typeAndDistance, w.countryId, w.stateProvinceId, w.stateProvinceName, w.restrictionValue,
                        w.restrictionUnits, w.name, w.indexManagerIndexId, w.indexManagerItemId, w.indexManagerJson,
                        w.cameraType, w.speedLimit, w.speedLimitUnit));
            }
        } else if (operation instanceof DeleteOperation) {
            schools.remove(((DeleteOperation) operation).id);
        }
        // The selection gets a fresh list of the current values, so later map changes cannot alter
        // it; getValue gives null when the map is empty.
        Object nearest = ((Deferred2) new MultiFunction3(12).apply(new ArrayList<>(schools.values()))).getValue();
        // A null nearest becomes an empty Deferred2 rather than a stale warning.
        warnings.onNext(Deferred2.of(nearest == null ? null : Operation.TO_NEARBY_SCHOOL_WARNING.invoke(nearest)));
    }
}
