// Stand-in for recyclerview's default item animator internals: one pending change, its old and new
// holders and where the old view moves from and to.
package ndrive;

public final class AnimatorInfo {
    public RecyclerViewHolder oldHolder;
    public RecyclerViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
