package ndrive;

/** Makes the presenter (view model) of a screen, ready for use. */
public interface ModelProvider {
    BaseViewModel provide();
}
