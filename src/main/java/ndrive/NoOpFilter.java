package ndrive;

public final class NoOpFilter extends ResultHolder {
    @Override
    public final boolean isSupported(int i) {
        return false;
    }
}
