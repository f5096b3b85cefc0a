// Stand-in for Okio's sink that ProtoWriter extends (the member its copy names: flush).
package ndrive;

public interface WriterBase {
    void flush();
}
