package ndrive;

import java.util.ArrayList;
import java.util.List;

/** Collects the dropped-event rows of one query into HealthMetrics. */
public final class MetricsBuilder {
    public final int kind;
    public final List rows = new ArrayList();

    public MetricsBuilder(int kind) {
        this.kind = kind;
    }
}
