package ndrive;

import android.util.SparseIntArray;

import java.util.Collections;

/**
 * The map's engine event observer, as streams per event type. The engine reports a type only while
 * it is enabled: observe counts the listeners of each type (counts, by ordinal) and enables a type
 * on its first listener, disables it after its last. Events ({"type": label, ...}) arrive through
 * dispatch once MapPresenter created the engine observer (nativeObserver).
 */
public final class MapEventObserver {
    public final SparseIntArray counts = new SparseIntArray();
    public LocaleService nativeObserver;
    public boolean created;
    public final StateSubject events = StateSubject.create();
    /** STYLE_TYPE: the style type's name. */
    public final Reducer styleTypeParser = event -> ((JsonObjectWrapper) event).getString("value");
    /** POSITION: the map centre, a GeoPoint. */
    public final Reducer positionSource = event -> ((JsonObjectWrapper) event).getPoint("value");
    /** ZOOM_LEVEL: a Float. */
    public final Reducer zoomLevelSource = event -> ((JsonObjectWrapper) event).getFloat("value");
    /** ROTATION: the map's bearing, a Float. */
    public final Reducer rotationSource = event -> ((JsonObjectWrapper) event).getFloat("value");

    /** One engine event: a ConfigParser reply or its map; the status line that closes the replies is none. */
    public final void dispatch(Object event) {
        if (event instanceof ConfigParser && ((ConfigParser) event).isSequence) {
            return;
        }
        events.onNext(event instanceof ConfigParser ? ((ConfigParser) event).getMap() : event);
    }

    /** The events of type, each through parser, while subscribed. */
    public final Observable2 observe(MapEventType type, Reducer parser) {
        Observable3 ofType = events
                .filter(event -> type.label.equals(((JsonObjectWrapper) event).getString("type")))
                .map(parser);
        return Observable2.wrap(new ObservableCore.Op(subscriber -> {
            listenerAdded(type);
            ofType.subscribe(new ObservableCore.Relay(subscriber) {
                boolean removed;

                @Override
                public void onNext(Object value) {
                    downstream.onNext(value);
                }

                @Override
                public void cancel() {
                    remove();
                    super.cancel();
                }

                @Override
                public void onError(Throwable error) {
                    remove();
                    super.onError(error);
                }

                @Override
                public void onComplete() {
                    remove();
                    super.onComplete();
                }

                void remove() {
                    if (!removed) {
                        removed = true;
                        listenerRemoved(type);
                    }
                }
            });
        }));
    }

    public final void listenerAdded(MapEventType type) {
        synchronized (counts) {
            int count = counts.get(type.ordinal()) + 1;
            counts.put(type.ordinal(), count);
            if (count == 1) {
                setEnabled(type, true);
            }
        }
    }

    public final void listenerRemoved(MapEventType type) {
        synchronized (counts) {
            int count = counts.get(type.ordinal()) - 1;
            counts.put(type.ordinal(), count);
            if (count == 0) {
                setEnabled(type, false);
            }
        }
    }

    /** Before the engine observer exists, only the count changes; createMap sends the counted types. */
    public final void setEnabled(MapEventType type, boolean enabled) {
        if (created) {
            nativeObserver.setEnabledEvents(Collections.singletonMap(type.label, Boolean.valueOf(enabled)));
        }
    }
}
