package ndrive;

/** Builds a component from what the component source gives it. */
public interface ComponentCreator {
    Object buildComponents(ComponentSource source);
}
