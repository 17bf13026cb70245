/*
 * Thread factory that wraps each command in a helper runnable built with this factory, then runs
 * it on a new plain Thread.
 */
package m1;

import androidx.appcompat.widget.j_2;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable command) {
        j_2 task = new j_2(4, this, command);
        return new Thread(task);
    }

}
