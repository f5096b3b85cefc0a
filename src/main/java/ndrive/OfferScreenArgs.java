package ndrive;

/** The arguments of the offer screen: its title, the source that opened it and two flags. */
public final class OfferScreenArgs {
    public final String title;
    public final Object source;
    public final boolean flag;
    public final boolean flag2;

    public OfferScreenArgs(String title, Object source, boolean flag, boolean flag2) {
        this.title = title;
        this.source = source;
        this.flag = flag;
        this.flag2 = flag2;
    }
}
