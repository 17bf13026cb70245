package app.content;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * Gives access to a wrapped InputContentInfo.
 * See: {@link InputContentInfoWrapper}.
 */
public interface InputContentProvider {

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    /**
     * Returns the wrapped platform object untyped; callers cast it back.
     */
    Object getWrappedInfo();

    ClipDescription getDescription();
}
