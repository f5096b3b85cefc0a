package ndrive;

/** Rates a candidate for a fixed target: higher is better, negative means it cannot serve. */
public interface ScoreFunction {
    int score(Object candidate);
}
