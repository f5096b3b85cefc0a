package ndrive;

/**
 * Names of the traffic severity codes the engine's route instructions carry (0 = none given,
 * 1 "High", 2 "Medium", 3 "None").
 */
public final class TrafficSeverity {
    private TrafficSeverity() {
    }

    public static String nameOf(int code) {
        switch (code) {
            case 1:
                return "HIGH";
            case 2:
                return "MEDIUM";
            case 3:
                return "NONE";
            default:
                return "null";
        }
    }
}
