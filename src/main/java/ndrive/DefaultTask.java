package ndrive;

public final class DefaultTask extends BaseCache {
}
