// Stand-in for Firebase's com.google.firebase.FirebaseApp, which no registry serves here in a form
// that runs without a Firebase project. Only the member the app calls: it keeps the one default
// app for the application context, which the messaging stand-in needs no more than that.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Starts the default app once; later calls hand back the same one. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return context;
    }
}
