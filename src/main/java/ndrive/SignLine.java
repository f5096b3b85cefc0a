package ndrive;

/** A route line of a sign post: its row, route name, route number, shield order and its icon. */
public final class SignLine {
    public final int row;
    public final String label;
    public final String code;
    public final Long order;
    public final Object icon;

    public SignLine(int row, String label, String code, Long order, Object icon) {
        this.row = row;
        this.label = label;
        this.code = code;
        this.order = order;
        this.icon = icon;
    }
}
