package ndrive;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentPayload from a clip. */
public interface ContentBuilder {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);
}
