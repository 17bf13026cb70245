package app.notification;

import android.graphics.Bitmap;

import com.lanlevik.androidstreaming.movies.model.notification.NotifData;
import com.lanlevik.androidstreaming.movies.services.FirebaseMSC;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import request.RequestCallback;

import engine.LoadException;

public final class NotifCallback implements RequestCallback {
    public final FirebaseMSC service;
    public final ExecutorService executor;
    public final NotifData data;

    public NotifCallback(NotifData data, FirebaseMSC service, ExecutorService executor) {
        this.service = service;
        this.executor = executor;
        this.data = data;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        int i = FirebaseMSC.DEFAULT_TYPE;
        this.service.showNotification(this.data, bitmap);
        this.executor.shutdown();
    }

    @Override
    public final void onError(LoadException error) {
        if (error != null) {
            error.printStackTrace();
        }
        ExecutorService executor = this.executor;
        Intrinsics.checkNotNullExpressionValue(executor, "executor");
        int i = FirebaseMSC.DEFAULT_TYPE;
        this.service.dispatchNotification(executor, this.data);
    }
}
