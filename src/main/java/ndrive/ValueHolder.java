package ndrive;

public final class ValueHolder {
    public boolean enabled;
    public int count;
    public float x;
    public float y;

    public Object value;

    public ValueHolder() {
    }
}
