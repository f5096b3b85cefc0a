package ndrive;

/**
 * A row of a list: how many items it stands for, and whether it can be selected or is a divider.
 */
public abstract class ListItemBase {
    public final int type;

    protected ListItemBase(int type) {
        this.type = type;
    }

    public abstract int getItemCount();

    public abstract boolean isSelectable();

    public abstract boolean isDivider();
}
