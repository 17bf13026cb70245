/*
 * Reads primitive values from a wrapped stream in a byte order that callers can switch between
 * reads through the public byteOrder field, and keeps a running byte count in position. All input
 * passes through one DataInputStream built in the constructor. The short, int and long reads
 * assemble their value from single-byte read() calls so that byteOrder decides which byte is most
 * significant, and readFloat and readDouble are built on readInt and readLong. skipFully is the
 * way to move forward, because skipBytes, mark and reset all throw.
 */
package app.exif;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    /**
     * Kept as constants so the order checks below compare by identity; ByteOrder has only these
     * two instances.
     */
    public static final ByteOrder littleEndianOrder = ByteOrder.LITTLE_ENDIAN;
    public static final ByteOrder bigEndianOrder = ByteOrder.BIG_ENDIAN;

    public final DataInputStream stream;
    /**
     * Public and mutable, so changing it between calls changes how every later multi-byte integer
     * read is assembled.
     */
    public ByteOrder byteOrder;
    /**
     * Running count of bytes read or skipped since construction; nothing resets it, since reset is
     * unsupported.
     */
    public int position;
    /**
     * Scratch space for skipFully, allocated at 8192 bytes the first time it is needed and reused
     * after that.
     */
    public byte[] skipBuffer;

    /**
     * Reads the given array, starting in big-endian order until byteOrder is changed.
     */
    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream inputStream) {
        this(inputStream, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(InputStream inputStream, ByteOrder byteOrder) {
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.stream = new DataInputStream(inputStream);
        this.stream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    @Override // java.io.DataInput
    public final int skipBytes(int count) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    /**
     * Loops until exactly byteCount bytes are gone or throws EOFException. For example, skipping
     * 10000 bytes from a source whose skip returns 0 reads 8192 bytes and then 1808 bytes into the
     * scratch buffer.
     */
    public final void skipFully(int byteCount) throws IOException {
        int skippedTotal = 0;
        while (skippedTotal < byteCount) {
            int skip = (int) this.stream.skip(byteCount - skippedTotal);
            // When skip makes no progress, fall back to reading into a scratch buffer
            if (skip <= 0) {
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                // A single read never exceeds the buffer size or the bytes still left to skip.
                int min = Math.min(8192, byteCount - skippedTotal);
                skip = this.stream.read(this.skipBuffer, 0, min);
                if (skip == -1) {
                    throw new EOFException("Reached EOF while skipping " + byteCount + " bytes.");
                }
            }
            skippedTotal += skip;
        }
        // position moves only after the full count has been skipped, so an EOFException leaves it
        // unchanged.
        this.position += skippedTotal;
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        this.position++;
        return this.stream.read();
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.stream.read(buffer, offset, length);
        this.position += read;
        return read;
    }

    @Override // java.io.DataInput
    public final boolean readBoolean() throws IOException {
        // These single-byte reads are handled by DataInputStream, so byteOrder has no effect on
        // them.
        this.position++;
        return this.stream.readBoolean();
    }

    @Override // java.io.DataInput
    public final byte readByte() throws IOException {
        // The byte is counted before reading, so position has already advanced when EOFException
        // is thrown.
        this.position++;
        int read = this.stream.read();
        if (read >= 0) {
            return (byte) read;
        }
        throw new EOFException();
    }

    @Override // java.io.DataInput
    public final char readChar() throws IOException {
        // Delegated to DataInputStream, which always reads a char big-endian whatever byteOrder
        // says.
        this.position += 2;
        return this.stream.readChar();
    }

    @Override // java.io.DataInput
    public final double readDouble() throws IOException {
        // Built on readLong, so it follows byteOrder and advances position by 8.
        return Double.longBitsToDouble(readLong());
    }

    @Override // java.io.DataInput
    public final float readFloat() throws IOException {
        // Built on readInt, so it follows byteOrder and advances position by 4.
        return Float.intBitsToFloat(readInt());
    }

    @Override // java.io.DataInput
    public final void readFully(byte[] buffer) throws IOException {
        // DataInputStream blocks until the whole array is filled, or throws EOFException.
        this.position += buffer.length;
        this.stream.readFully(buffer);
    }

    @Override // java.io.DataInput
    public final int readInt() throws IOException {
        this.position += 4;
        int read = this.stream.read();
        int read2 = this.stream.read();
        int read3 = this.stream.read();
        int read4 = this.stream.read();
        // Each successful read is 0 to 255, so OR-ing the four results is negative only if one of
        // them returned -1; this single check catches end of stream at any of the bytes.
        if ((read | read2 | read3 | read4) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == littleEndianOrder) {
                // Example: the bytes 01 02 03 04 give 0x04030201 here and 0x01020304 in the
                // big-endian branch below.
                return (read4 << 24) + (read3 << 16) + (read2 << 8) + read;
            }
            if (byteOrder == bigEndianOrder) {
                return (read << 24) + (read2 << 16) + (read3 << 8) + read4;
            }
            // Reached only when byteOrder is null, because the two identity checks cover every
            // ByteOrder value.
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override // java.io.DataInput
    public final String readLine() {
        // Logs and returns null without reading anything, so position does not change.
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    @Override // java.io.DataInput
    public final long readLong() throws IOException {
        this.position += 8;
        int read = this.stream.read();
        int read2 = this.stream.read();
        int read3 = this.stream.read();
        int read4 = this.stream.read();
        int read5 = this.stream.read();
        int read6 = this.stream.read();
        int read7 = this.stream.read();
        int read8 = this.stream.read();
        // Same end-of-stream rule as readInt, applied to all eight bytes.
        if ((read | read2 | read3 | read4 | read5 | read6 | read7 | read8) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == littleEndianOrder) {
            // Each byte is widened to long before shifting, because an int shift by 32 or more
            // would wrap around and drop the high bytes.
            return ((long) read8 << 56) + ((long) read7 << 48) + ((long) read6 << 40) + ((long) read5 << 32) + ((long) read4 << 24) + ((long) read3 << 16) + ((long) read2 << 8) + read;
        }
        if (byteOrder == bigEndianOrder) {
            return ((long) read << 56) + ((long) read2 << 48) + ((long) read3 << 40) + ((long) read4 << 32) + ((long) read5 << 24) + ((long) read6 << 16) + ((long) read7 << 8) + read8;
        }
        throw new IOException("Invalid byte order: " + this.byteOrder);
    }

    @Override // java.io.DataInput
    public final short readShort() throws IOException {
        this.position += 2;
        int read = this.stream.read();
        int read2 = this.stream.read();
        if ((read | read2) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == littleEndianOrder) {
                // The short cast keeps the low 16 bits as a signed value: big-endian bytes FF FE
                // give 0xFFFE, which becomes -2.
                return (short) ((read2 << 8) + read);
            }
            if (byteOrder == bigEndianOrder) {
                return (short) ((read << 8) + read2);
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override // java.io.DataInput
    public final String readUTF() throws IOException {
        this.position += 2;
        return this.stream.readUTF();
    }

    @Override // java.io.DataInput
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.stream.readUnsignedByte();
    }

    @Override // java.io.DataInput
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        int read = this.stream.read();
        int read2 = this.stream.read();
        if ((read | read2) >= 0) {
            ByteOrder byteOrder = this.byteOrder;
            if (byteOrder == littleEndianOrder) {
                // There is no cast, so the result stays in 0 to 65535, and the same bytes FF FE
                // give 65534.
                return (read2 << 8) + read;
            }
            if (byteOrder == bigEndianOrder) {
                return (read << 8) + read2;
            }
            throw new IOException("Invalid byte order: " + this.byteOrder);
        }
        throw new EOFException();
    }

    @Override // java.io.DataInput
    public final void readFully(byte[] buffer, int offset, int length) throws IOException {
        this.position += length;
        this.stream.readFully(buffer, offset, length);
    }

    @Override // java.io.InputStream
    public final void mark(int readLimit) {
        // Both mark and reset throw, so callers cannot rewind this stream.
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override // java.io.InputStream
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }
}
