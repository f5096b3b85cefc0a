package ndrive;

/**
 * Pairs an item source with its key material (ItemViewWrapper).
 */
public abstract class WrapperBase {
    public abstract ItemViewSource getItemView();

    public abstract KeyType getLayoutParams();
}
