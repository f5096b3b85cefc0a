// Stand-in for Material's transient bottom bar internals (the snackbar's window-inset margins its
// inset listener in WrapperAdapter sets): the system bar insets it keeps and the margin update.
package ndrive;

public class TransientBar {
    public int bottomInset;
    public int leftInset;
    public int rightInset;

    public void updateMargins() {
    }
}
