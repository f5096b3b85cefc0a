package ndrive;

public interface Schedulable {
    public SunTimes schedule(final GeoPosition position, final long n);

    public void cancel();
}
