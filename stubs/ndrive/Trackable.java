// Stand-in for the media library's item with a replaceable format function (MediaItemList).
package ndrive;

public interface Trackable {
    Invoker getFormat();

    void setFormat(Invoker format);
}
