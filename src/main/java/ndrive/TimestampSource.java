package ndrive;

public interface TimestampSource {
    Timestamp timestampAt(long reading);
}
