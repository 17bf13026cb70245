/*
 * Runs one of three actions chosen by kind, applying forceRefresh to the target given at
 * construction. Kind 0 reads a stored entry under two locks and picks a call based on its status.
 * It then stores the result and reports it through j or k. Kind 1 calls b on the target, and any
 * other kind hands both values to a static method.
 */
package messaging.notify;

import java.io.IOException;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean forceRefresh;

    public TaskRunnable(final int kind, final Object target, final boolean forceRefresh) {
        this.kind = kind;
        this.target = target;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                e_2 installations = (e_2) this.target;
                boolean forceRefresh = this.forceRefresh;
                z6.a_2 entry;
                // Read the stored entry while holding the cross-process lock
                synchronized (e_2.m) {
                    w5.g_2 app = installations.a;
                    app.a();
                    w2.d_2 lock = w2.d_2.a(app.a);
                    try {
                        entry = installations.c_3.l();
                    } finally {
                        if (lock != null) {
                            lock.n();
                        }
                    }
                }

                z6.c registerError;
                z6.a_2 updated;
                try {
                    registerError = z6.c.REGISTER_ERROR;
                    z6.c status = entry.b;
                    // Entries in REGISTER_ERROR or UNREGISTERED go through i; others go through c
                    // only when forceRefresh is set or d.b(entry) returns true, otherwise the task
                    // ends with nothing stored or reported.
                    if (status != registerError && status != z6.c.UNREGISTERED) {
                        if (!forceRefresh && !installations.d.b(entry)) {
                            return;
                        }
                        updated = installations.c(entry);
                    } else {
                        updated = installations.i(entry);
                    }
                } catch (g_2 exception) {
                    installations.j(exception);
                    return;
                }

                // f and m run for every result before the status check chooses between an error
                // through j and success through k.
                installations.f(updated);
                installations.m(entry, updated);
                if (updated.b == z6.c.REGISTERED) {
                    installations.l(updated.a);
                }

                z6.c status = updated.b;
                if (status == registerError) {
                    installations.j(new g_2());
                } else if (status == z6.c.NOT_GENERATED || status == z6.c.ATTEMPT_MIGRATION) {
                    installations.j(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                } else {
                    installations.k(updated);
                }
                return;
            }
            case 1:
                ((e_2) this.target).b(this.forceRefresh);
                return;
            // Any kind other than 0 and 1 casts the target to the applovin type, so a different
            // target throws ClassCastException.
            default:
                com.applovin.exoplayer2.b.g_2.a_2.a((com.applovin.exoplayer2.b.g_2.a_2) this.target, this.forceRefresh);
        }
    }
}
