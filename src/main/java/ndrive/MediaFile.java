package ndrive;

/** One media file of an offer (audio sample or image preview): its name and where it is. */
public final class MediaFile {
    public final String name;
    public final String url;

    public MediaFile(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
