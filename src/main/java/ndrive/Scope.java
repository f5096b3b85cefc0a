package ndrive;

/**
 * A scope that FieldElement.expandTypes expands to itself and the scopes it includes: All takes in
 * all five, Primary and Secondary take in Base, Base and Extra stand alone.
 */
public abstract class Scope {
    public final String name;

    Scope(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
