package ndrive;

/** The ads graph's app-wide shared instance, as AdRequestComponent reads it off AppComponent. */
public final class SharedInstance {
}
