// Stand-in for Firebase's com.google.firebase.FirebaseApp, which no registry serves here in a form
// that runs without a Firebase project. Only the member the app calls: it starts the one default
// app, which is all the messaging stand-in needs.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /** Starts the default app once; later calls hand back the same one. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Always gives an app here, even when no Firebase options are in the resources, where
        // Firebase's initializeApp(Context) gives null.
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
