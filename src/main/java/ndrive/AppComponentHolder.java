package ndrive;

/** The boot service as the component hands it out (ApplicationComponent2 is the one there is). */
public interface AppComponentHolder {
}
