package ndrive;

/**
 * The C-ITS side of the app as the component graph hands it on (ActiveEventsStore). No caller reads
 * members through this type yet, so it declares none.
 */
public interface CitsProvider {
}
