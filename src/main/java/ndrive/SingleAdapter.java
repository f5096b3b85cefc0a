/*
 * A SingleTask over the given source, adding nothing to it.
 */
package ndrive;

public final class SingleAdapter extends SingleTask {
    public SingleAdapter(ObservableCore source) {
        super(source);
    }
}
