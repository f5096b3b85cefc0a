package ndrive;

/** Runs on the prompt decision for one prompt type; the decision passes on unchanged. */
public final class PromptCallback implements Reducer {
    public final PromptType promptType;
    public final int kind;

    public PromptCallback(PromptType promptType, int kind) {
        this.promptType = promptType;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            default:
                return value;
        }
    }
}
