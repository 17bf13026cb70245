/*
 * Wraps an InputConnection so that content committed by an IME goes first to a View through
 * CallbackDispatcher. Only content the view does not consume reaches the wrapped connection.
 */
package app.content;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * InputConnectionWrapper that intercepts commitContent and delegates to CallbackDispatcher.
 * Wraps and delegates all calls to a real InputConnection.
 */
public final class ContentInputConnection extends InputConnectionWrapper {

    public final CallbackDispatcher dispatcher;

    public ContentInputConnection(InputConnection ic, CallbackDispatcher dispatcher) {
        // Passing false makes the wrapper immutable, so setTarget cannot swap the underlying
        // connection later.
        super(ic, false);
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        // The compat wrapper is only built on API 25 and above. On older levels, or for null info,
        // the dispatcher receives null.
        InputContentProvider inputContentWrapper = inputContentInfo != null && Build.VERSION.SDK_INT >= 25
                ? new InputContentInfoWrapper(inputContentInfo)
                : null;
        return dispatcher.performCommitContent(inputContentWrapper, flags, opts)
                || super.commitContent(inputContentInfo, flags, opts);
    }
}
