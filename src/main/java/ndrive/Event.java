package ndrive;

/**
 * One command of the engine's result stream (Cor3RequestBuilder builds them from "Add", "Update"
 * and "Delete" records): each names the object it concerns by its id.
 */
public abstract class Event {
    public final String key;

    protected Event(String key) {
        this.key = key;
    }
}
