package ndrive;

/** Something that can be switched on or off. */
public interface Toggleable {
    void setEnabled(boolean enabled);
}
