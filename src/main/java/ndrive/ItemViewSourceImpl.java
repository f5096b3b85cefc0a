package ndrive;

/**
 * The item source an ItemViewWrapper is made with.
 */
public class ItemViewSourceImpl implements ItemViewSource {
}
