package ndrive;

/**
 * Boot that must run before the update check: license is the licence manager whose ready flag
 * says boot already ran, steps the stream that runs it.
 */
public final class BootSequence {
    public final Object license;
    public final Observable2 steps;

    public BootSequence(Object license, Observable2 steps) {
        this.license = license;
        this.steps = steps;
    }

    public final Observable2 start() {
        return this.steps;
    }
}
