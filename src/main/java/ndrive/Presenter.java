package ndrive;

/** A store offer presenter (the traffic trial's): buys through a purchase request, let go with dispose. */
public interface Presenter {
    void dispose();

    Observable3 purchase(TagInterface request);
}
