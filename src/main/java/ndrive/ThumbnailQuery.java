package ndrive;

import android.database.Cursor;
import android.net.Uri;

/** Looks up the thumbnail rows of a media store image uri. */
public interface ThumbnailQuery {
    Cursor queryThumbnail(Uri uri);
}
