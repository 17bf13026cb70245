/*
 * Pairs an observer with a state and wraps the observer in an r_2 adapter chosen by type.
 * Observers implementing both interfaces, or only f_2, get a full adapter, and a plain r_2 is used
 * directly. Any other observer goes through w_2's per-class lookup, which yields generated
 * adapters or a reflective one.
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;

public final class u_2 {
    public final r_2 b;
    public n_2 a;

    public u_2(s_2 observer, n_2 initialState) {
        r_2 adapter;
        HashMap hashMap = w_2.a;
        boolean isEventObserver = observer instanceof r_2;
        boolean isFullObserver = observer instanceof f_2;
        if (isEventObserver && isFullObserver) {
            adapter = new FullLifecycleObserverAdapter((f_2) observer, (r_2) observer);
        } else if (isFullObserver) {
            adapter = new FullLifecycleObserverAdapter((f_2) observer, null);
        } else {
            if (isEventObserver) {
                adapter = (r_2) observer;
            } else {
                Class<?> cls = observer.getClass();
                // A result of 2 from w_2.c selects the generated-adapter constructors listed in
                // w_2.b for this class. One constructor gives a single adapter, and several give a
                // composite.
                if (w_2.c(cls) == 2) {
                    List constructors = (List) w_2.b.get(cls);
                    if (constructors.size() == 1) {
                        adapter = new SingleGeneratedAdapterObserver(w_2.a((Constructor) constructors.get(0), observer));
                    } else {
                        h_2[] adapters = new h_2[constructors.size()];
                        for (int i = 0; i < constructors.size(); i++) {
                            adapters[i] = w_2.a((Constructor) constructors.get(i), observer);
                        }
                        adapter = new CompositeGeneratedAdaptersObserver(adapters);
                    }
                } else {
                    adapter = new ReflectiveGenericLifecycleObserver(observer);
                }
            }
        }
        this.b = adapter;
        this.a = initialState;
    }

    public final void a(LifecycleOwner owner, m_2 event) {
        n_2 newState = event.a();
        n_2 state = this.a;
        // During the callback the stored state is the lower of the old and new states. A downward
        // event is therefore visible before dispatch, while an upward one is recorded only after
        // it returns.
        if (newState.compareTo(state) < 0) {
            state = newState;
        }
        this.a = state;
        this.b.a(owner, event);
        this.a = newState;
    }
}
