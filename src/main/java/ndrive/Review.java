package ndrive;

import java.io.Serializable;
import java.util.Date;

/** A user's review of a place from an online provider (source): who wrote it, when, and its text. */
public final class Review implements Serializable {
    public final PoiSource source;
    /** The review's page at the provider, if it has one. */
    public final String url;
    public final String userName;
    public final Date date;
    public final String text;
    public final String userPhotoUrl;

    public Review(PoiSource source, String url, String userName, Date date, String text, String userPhotoUrl) {
        this.source = source;
        this.url = url;
        this.userName = userName;
        this.date = date;
        this.text = text;
        this.userPhotoUrl = userPhotoUrl;
    }
}
