package ndrive;

/** A JSON adapter that hands its work to another one, which getDelegate gives. */
public interface DelegatingAdapter {
    ValueAdapter getDelegate();
}
