package ndrive;

/** The car build's component graph: the phone's bindings, from the car module, plus the car screens. */
public final class ApplicationComponentImpl extends AppComponent implements ApplicationComponent {

    public ApplicationComponentImpl(ApplicationModule module) {
        super(module);
    }
}
