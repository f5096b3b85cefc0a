package ndrive;

/** The map style's flavour: plain browsing or navigation; id is the name the map selects it by. */
public enum StyleFlavour {
    DEFAULT("default"),
    NAVIGATION("navigation");

    public final String id;

    StyleFlavour(String id) {
        this.id = id;
    }
}
