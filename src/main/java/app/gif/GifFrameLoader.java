/*
 * Drives GIF playback frame by frame. The constructor sets up a main-looper Handler and a frame
 * request that skips disk and memory caches, and setFirstFrame holds the initial bitmap.
 * loadNextFrame advances the decoder's frame pointer, works out when the frame is due from the
 * current frame's delay, and starts a request into a new FrameTarget. onFrameReady then swaps in
 * the current frame, invalidates each registered GifDrawable, counts loops, posts the replaced
 * frame to the handler and starts the next load. The two methods form a loop that runs while
 * started is true, with at most one load pending.
 */
package app.gif;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.u_2;

import engine.DiskCacheStrategies;

import gifdecoder.FrameDecoder;
import gifdecoder.GifFrame;
import gifdecoder.GifHeader;
import gifdecoder.StandardFrameDecoder;

import helpers.DimensionUtils;

import java.util.ArrayList;

import options.Transformation;

import pool.BitmapPool;

import preconditions.Preconditions;

import request.RequestOptions;

import signature.ObjectKey;

import app.transform.IdentityTransformation;

import util.ConstantsHolder;

public final class GifFrameLoader {

    /**
     * Raw list whose entries onFrameReady casts to GifDrawable and visits from last to first.
     */
    public final ArrayList callbacks;
    public final u_2 requestManager;
    public final BitmapPool bitmapPool;
    public final Handler handler;
    public RequestBuilder requestBuilder;
    public final FrameDecoder gifDecoder;
    public boolean started;
    /**
     * True from the moment loadNextFrame starts a request until onFrameReady receives it, so at
     * most one frame load is in flight.
     */
    public boolean loadPending;
    public boolean cleared;
    /**
     * A frame that finished while started was false; loadNextFrame hands it to onFrameReady
     * instead of decoding it again.
     */
    public FrameTarget pendingFrame;
    public FrameTarget currentFrame;
    public FrameTarget nextFrame;
    /**
     * Bitmap from setFirstFrame, kept until the first frame with a non-null resource arrives and
     * then returned to bitmapPool.
     */
    public Bitmap pendingFirstFrame;
    public int frameSize;
    public int frameWidth;
    public int frameHeight;

    public GifFrameLoader(com.bumptech.glide.c glide, StandardFrameDecoder gifDecoder,
                          int width, int height,
                          IdentityTransformation identityTransformation,
                          Bitmap bitmap) {
        BitmapPool bitmapPool = glide.d;
        ContextWrapper glideContext = glide.f;
        Context baseContext = glideContext.getBaseContext();
        u_2 requestManager = com.bumptech.glide.c.c(baseContext).b(baseContext);
        Context baseContext1 = glideContext.getBaseContext();
        RequestBuilder bitmapRequestBuilder = com.bumptech.glide.c.c(baseContext1).b(baseContext1).f();
        // Each frame is decoded at the given width and height, without disk caching or a memory
        // cache lookup, using the animation pool.
        RequestBuilder frameRequestBuilder = bitmapRequestBuilder.y_4(((RequestOptions) ((RequestOptions) ((RequestOptions) new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategies.NONE)).useAnimationPool()).skipMemoryCache()).override(width, height));
        this.callbacks = new ArrayList();
        this.requestManager = requestManager;
        this.handler = new android.os.Handler(Looper.getMainLooper(), new FrameHandlerCallback(this, 0));
        this.bitmapPool = bitmapPool;
        this.requestBuilder = frameRequestBuilder;
        this.gifDecoder = gifDecoder;
        // Must run after requestBuilder is assigned, because setFirstFrame chains the
        // transformation onto it.
        setFirstFrame(identityTransformation, bitmap);
    }

    public final void loadNextFrame() {
        // Nothing happens while stopped or while a load is running; onFrameReady clears
        // loadPending and then calls back here.
        if (!this.started || this.loadPending) {
            return;
        }
        if (this.pendingFrame != null) {
            FrameTarget frame = this.pendingFrame;
            this.pendingFrame = null;
            onFrameReady(frame);
            return;
        }
        this.loadPending = true;
        FrameDecoder gifDecoder = this.gifDecoder;
        StandardFrameDecoder decoder = (StandardFrameDecoder) gifDecoder;
        GifHeader gifHeader = decoder.header;
        int frameCount = gifHeader.frameCount;
        int pointer;
        int delay;
        // Delay of the current frame; -1 when the pointer is past the last frame.
        if (frameCount > 0 && (pointer = decoder.framePointer) >= 0) {
            delay = pointer < frameCount ? ((GifFrame) gifHeader.frames.get(pointer)).delay : -1;
        } else {
            // With no frames, or a pointer below zero before the first frame, there is no delay,
            // so the frame is due at once.
            delay = 0;
        }
        long targetTime = SystemClock.uptimeMillis() + delay;
        // Advances the pointer and wraps it. With 3 frames, pointer 2 becomes (2+1)%3 = 0, so
        // frame 0 is loaded due after frame 2's delay.
        int index = decoder.framePointer = (decoder.framePointer + 1) % decoder.header.frameCount;
        this.nextFrame = new FrameTarget(this.handler, index, targetTime);
        RequestBuilder requestBuilder = this.requestBuilder;
        double r = Math.random();
        // Every frame request gets a fresh random ObjectKey signature.
        ObjectKey signature = new ObjectKey(r);
        RequestBuilder requestBuilder2 = requestBuilder.y_4((RequestOptions) new RequestOptions().signature(signature)).
                E(gifDecoder);
        requestBuilder2.C(this.nextFrame, null, requestBuilder2, DimensionUtils.directExecutor);
    }

    public final void onFrameReady(FrameTarget target) {
        FrameTarget frame = target;
        this.loadPending = false;
        if (this.cleared) {
            // After clearing, the delivered frame is not shown; it is posted with message code 2
            // to the handler's callback.
            handler.obtainMessage(2, frame).sendToTarget();
        } else if (!this.started) {
            // Parked until loadNextFrame runs again while started.
            this.pendingFrame = frame;
        } else {
            if (frame.resource != null) {
                // The first real frame replaces the initial bitmap, which goes back to the pool.
                if (this.pendingFirstFrame != null) {
                    this.bitmapPool.put(this.pendingFirstFrame);
                    this.pendingFirstFrame = null;
                }
                FrameTarget previous = this.currentFrame;
                this.currentFrame = frame;

                for (int i = this.callbacks.size() - 1; i >= 0; i--) {
                    GifDrawable drawable = (GifDrawable) this.callbacks.get(i);
                    // Walk up past any wrapping drawables to the outermost callback.
                    Drawable.Callback callback;
                    for (callback = drawable.getCallback(); callback instanceof Drawable;
                            callback = ((Drawable) callback).getCallback()) {
                    }

                    // When the callback chain ends in null, this drawable stops playing, and loop
                    // counting is skipped.
                    if (callback == null) {
                        drawable.stop();
                        drawable.invalidateSelf();
                    } else {
                        drawable.invalidateSelf();
                        GifFrameLoader loader = drawable.state.frameLoader;
                        FrameTarget current = loader.currentFrame;
                        int currentIndex = current != null ? current.index : -1;
                        // A loop is counted when the frame just shown is the last one: with
                        // frameCount 10, index 9 adds one to loopCount.
                        if (currentIndex == ((StandardFrameDecoder) loader.gifDecoder).header.frameCount - 1) {
                            ++drawable.loopCount;
                        }

                        int maxLoopCount = drawable.maxLoopCount;
                        // A value of -1 means no limit; with maxLoopCount 2, the drawable stops
                        // when loopCount reaches 2.
                        if (maxLoopCount != -1 && drawable.loopCount >= maxLoopCount) {
                            drawable.stop();
                        }
                    }
                }

                // The replaced frame is posted with message code 2 only after every callback has
                // been given the new one.
                if (previous != null) {
                    handler.obtainMessage(2, previous).sendToTarget();
                }
            }

            // Runs even when the resource is null, so a frame without a result does not halt the
            // loop.
            this.loadNextFrame();
        }
    }

    /**
     * Both arguments must be non-null. Records the bitmap's byte size and dimensions and adds the
     * transformation to every later frame request.
     */
    public final void setFirstFrame(Transformation transformation, Bitmap firstFrame) {
        Preconditions.checkNotNull(transformation);
        Preconditions.checkNotNull(firstFrame);
        this.pendingFirstFrame = firstFrame;
        this.requestBuilder = this.requestBuilder.y_4(new RequestOptions().
                transform(transformation, true));
        this.frameSize = ConstantsHolder.getBitmapByteSize(firstFrame);
        this.frameWidth = firstFrame.getWidth();
        this.frameHeight = firstFrame.getHeight();
    }
}
