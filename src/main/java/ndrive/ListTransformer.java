package ndrive;

/** Turns the resources a load gave into its result (TaggedDispatcher's loaded resources). */
public interface ListTransformer {
    Object transform(Object resourcesList);
}
