package ndrive;

/** Combines cached details with the ones just asked for: the fresh ones win when present. */
public enum DetailsMerger implements Mapper {
    MERGE;

    @Override
    public Object combine(Object cached, Object fresh) {
        return fresh != null ? fresh : cached;
    }
}
