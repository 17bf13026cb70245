/*
 * Runs a caller's next step once the Vungle SDK and then the Unity SDK are ready or need not be
 * waited for. Mode 0 checks Vungle and, when it can go on, runs a mode-1 task. Mode 1 checks Unity
 * and then runs next through DelegatingTask. When an SDK still needs waiting for, the continuation
 * is handed to VungleInitJob or UnityInitJob, launched on the main dispatcher. If the matching
 * adapter field is null because initSdks has not run, the chain stops there and next never runs.
 */
package app.ads;

import android.os.Build;

import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import tasks.CoroutineLauncher;
import scope.DispatcherHolder;

public final class SdkInitTask implements Runnable_Step {
    public final int mode;

    public final ActionDispatcher manager;

    public final Runnable_Step next;

    @Override
    public final void run() {

        switch (this.mode) {

            case 0: {
                VungleAdapter ad = this.manager.vungleAds;
                if (ad != null) {
                    // Mode 1 goes on with the Unity step once Vungle is ready or skipped.
                    SdkInitTask task = new SdkInitTask(this.manager, this.next, 1);
                    // On API 21 or lower VungleAdapter.initSdk returns without starting Vungle,
                    // and the same happens with an empty app id, so waiting there could never end.
                    if (Build.VERSION.SDK_INT <= 21) {
                        task.run();
                    } else if (ad.config.getVungleAppId().length() == 0) {
                        task.run();
                    } else if (Vungle.isInitialized()) {
                        task.run();
                    } else if (ad.initialized) {
                        task.run();
                    } else {
                        DefaultScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        // The mode-1 task goes to VungleInitJob instead of running now.
                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatcherLoader.dispatcher), new VungleInitJob(task, null));

                    }
                }
                return;
            }

            default: {
                UnityAdapter adap = this.manager.unityAds;
                if (adap != null) {
                    DelegatingTask task = new DelegatingTask(this.next);
                    // Unity is checked the same way as Vungle, without an Android version check.
                    if (adap.config.getUnityAppId().length() == 0) {
                        task.run();
                    } else if (UnityAds.isInitialized()) {
                        task.run();
                    } else if (adap.initialized) {
                        task.run();
                    } else {
                        DefaultScheduler defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        // The DelegatingTask goes to UnityInitJob instead of running now.
                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(MainDispatcherLoader.dispatcher), new UnityInitJob(task, null));

                    }
                }
                return;
            }
        }
    }

    public SdkInitTask(ActionDispatcher actionDispatcher, Runnable_Step runnable_Step, int i) {
        this.mode = i;
        this.manager = actionDispatcher;
        this.next = runnable_Step;
    }
}
