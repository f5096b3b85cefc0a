package ndrive;

/**
 * The results a ResultProviderContract made for a tag, as the stream that gives them.
 */
public final class ResultSource {
    public final ResponseMapper results;

    public ResultSource(ResponseMapper results) {
        this.results = results;
    }
}
