package ndrive;

/** Marks the services the component graph hands to the screens (the search result sources among them); declares nothing. */
public interface ServiceMarker {
}
