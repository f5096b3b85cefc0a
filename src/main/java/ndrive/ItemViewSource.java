package ndrive;

/**
 * The item source a WrapperBase hands out.
 */
public interface ItemViewSource {
}
