package ndrive;

/** A street name shown with the next instruction. */
public final class StreetLabel {
    public final String name;

    public StreetLabel(String name) {
        this.name = name;
    }
}
