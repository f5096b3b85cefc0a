package ndrive;

/** Takes a visitor. */
public interface Visitable {
    void accept(Visitor2 visitor);
}
