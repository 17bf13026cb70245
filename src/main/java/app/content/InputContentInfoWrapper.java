/*
 * Adapts an Android InputContentInfo to the InputContentProvider interface, so callers can read
 * its content URI, link URI and description and request read permission without the platform type;
 * each method forwards to the held instance.
 */
package app.content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentProvider {

    public final InputContentInfo contentInfo;

    /**
     * Takes an untyped value and casts it, so a non-null argument of another type fails here with
     * ClassCastException.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        contentInfo = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoWrapper(Uri contentUri,
                                   ClipDescription description,
                                   Uri linkUri) {
        contentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public Uri getContentUri() {
        return contentInfo.getContentUri();
    }

    @Override
    public void requestPermission() {
        contentInfo.requestPermission();
    }

    @Override
    public Uri getLinkUri() {
        return contentInfo.getLinkUri();
    }

    /**
     * Returns the platform object itself, typed only as Object.
     */
    @Override
    public Object getWrappedInfo() {
        return contentInfo;
    }

    @Override
    public ClipDescription getDescription() {
        return contentInfo.getDescription();
    }
}
