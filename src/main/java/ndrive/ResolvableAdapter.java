package ndrive;

/** An adapter that hands its work to another one, which getDelegate gives. */
public abstract class ResolvableAdapter extends ValueAdapter implements DelegatingAdapter {
    public abstract ValueAdapter getDelegate();
}
