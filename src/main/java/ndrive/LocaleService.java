package ndrive;

import java.util.Map;

/**
 * An engine object at a path (a map layer, an event observer, the user items store...), with the
 * call styles its callers use, each one of PathNode's: checked call, raw reply, event stream, reply
 * as a single, replies as a stream, status only.
 */
public final class LocaleService extends PathNode {
    /** The transport the object's calls go through; children created under it share it. */
    public final Transport bridge;

    public LocaleService(PathElement parent, String name, Transport transport) {
        super(parent, name, transport);
        this.bridge = transport;
    }

    public final boolean callAndCheck(String method, Object... args) {
        return tryCall(method, args);
    }

    public final ConfigParser request(String method, Object... args) {
        return execute(method, args);
    }

    /** The object's updates, streamed after "Start". */
    public final Observable3 events() {
        return observeCall("Start");
    }

    /** Tells the observer which event types to report (type to on/off). */
    public final void setEnabledEvents(Map events) {
        enqueue("SetEnabledEvents", events);
    }

    public final void update(Map events) {
        setEnabledEvents(events);
    }

    public final Pipeline invoke(String method, Object... args) {
        return observeMaybe(method, args);
    }

    public final Pipeline requestWithArgs(String method, Object... args) {
        return observeMaybe(method, args);
    }

    public final Pipeline requestRaw(String method, Object... args) {
        return observeMaybe(method, args);
    }

    public final Observable2 queryList(String method, Object... args) {
        return Observable2.wrap(observeCall(method, args));
    }

    public final Observable2 queryWithArgs(String method, Object... args) {
        return Observable2.wrap(observeCall(method, args));
    }

    public final DispatchTask2 executeCommand(String method, Object... args) {
        return observeSingle(method, args);
    }

    public final DispatchTask2 executeCommandWithArgs(String method, Object... args) {
        return observeSingle(method, args);
    }

    public final DispatchTask2 send(String method, Object... args) {
        return observeSingle(method, args);
    }
}
