package ndrive;

/** The ads graph's metrics reporter, as ComponentGraph hands it out; it names no member. */
public interface MetricsReporter {
}
