package ndrive;

/** A store that keeps client health metrics (the dropped-event counts and upload times). */
public interface MetricsSource {
}
