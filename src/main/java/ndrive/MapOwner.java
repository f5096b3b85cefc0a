package ndrive;

/** The object whose map a key view (AbstractMapView) shows; views made from a view keep it. */
public interface MapOwner {
}
