/*
 * Decodes GIFs from an InputStream by reading the whole stream into a byte array. It then passes
 * the data, wrapped in a ByteBuffer, to the wrapped decoder with the same size and options.
 * handles accepts a source only when animation is not disabled and the header parsers report a
 * GIF.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import engine.Resource;

import helpers.DimensionUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import options.Options;
import options.ResourceDecoder;

import pool.ArrayPool;

public final class StreamGifDecoder implements ResourceDecoder {
    public final List parsers;
    public final ResourceDecoder gifDecoder;
    public final ArrayPool arrayPool;

    public StreamGifDecoder(List list, GifDecoder gifDecoder, ArrayPool arrayPool) {
        this.parsers = list;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        boolean flag = (boolean) options.get(GifOptions.disableAnimation);
        // When disableAnimation is true, the stream is never inspected, because the && stops
        // evaluation early.
        return !flag &&
                DimensionUtils.getImageType(arrayPool, (InputStream) source, parsers) ==
                ImageHeaderParser$ImageType.GIF;
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {

        final InputStream is = (InputStream) source;
        ByteArrayOutputStream bos = new  ByteArrayOutputStream(16*1024);
        byte[] b = null;
        try {
            int read;
            byte[] data = new byte[16*1024];
            // Copies in 16 KiB chunks until the end of the stream, so the whole GIF is held in
            // memory at once.
            while ((read = is.read(data)) != -1) {
                bos.write(data, 0, read);
            }
            bos.flush();
            b = bos.toByteArray();
        } catch (java.io.IOException e) {
            boolean isLoggable = Log.isLoggable("StreamGifDecoder", 5);
            if (isLoggable) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }
        if (b == null) {
            // A read failure is logged at warning level and gives null instead of a resource; any
            // data read before the failure is dropped.
            return null;
        } else {
            ByteBuffer byteBuffer = ByteBuffer.wrap(b);
            return gifDecoder.decode(byteBuffer, width, height, options);
        }
    }
}
