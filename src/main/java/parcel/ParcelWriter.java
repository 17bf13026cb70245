/*
 * Reads and writes numbered fields in a Parcel, where each field starts with an int length and an
 * int field id. beginField writes that header with a length of 0 and fills in the previous field's
 * real length once the next field starts. findKey walks forward over headers between position and
 * endPosition. createChild opens a nested writer at the parcel's current position and shares the
 * same three caches.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriter extends AbstractParcelWriter {

    public final Parcel parcel;
    /**
     * Maps each field id to the parcel position where that field's header begins.
     */
    public final SparseIntArray offsets = new SparseIntArray();

    public final String indent;

    public final int startPosition;
    public final int endPosition;
    public int position; // pointer to next

    /**
     * -1 means no field is open yet.
     */
    public int currentField = -1;
    public int currentKey = -1;

    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new l.b_2(), new l.b_2(), new l.b_2());
    }

    public ParcelWriter(Parcel parcel, int start, int end, String indent, l.b_2 fa, l.b_2 fb, l.b_2 fc) {
        super(fa, fb, fc);
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.position = start;
        this.indent = indent;
    }

    @Override
    public final ParcelWriter createChild() {
        // The child's end is endPosition when nothing has been scanned yet, and position
        // otherwise.
        return new ParcelWriter(parcel, parcel.dataPosition(), position == startPosition ? endPosition : position, indent + "  ", readCache, writeCache,
                parcelizerCache);
    }

    @Override
    public final boolean findKey(int key) {
        while (position < endPosition) {
            if (currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings, so with currentKey 9 and key 10, "9" sorts
            // after "10" and the search stops with false.
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0)
                return false;
            parcel.setDataPosition(position);
            int length = parcel.readInt();
            currentKey = parcel.readInt();
            // The stored length covers the whole record, header included, so this addition jumps
            // straight to the next header.
            position += length;
        }
        return currentKey == key;
    }

    @Override
    public final void beginField(int field) {
        if (currentField >= 0) {
            int start = offsets.get(currentField);
            int end = parcel.dataPosition();
            parcel.setDataPosition(start);
            // For example, a field started at 100 with the parcel now at 140 gets 40 written at
            // offset 100. The position then returns to 140.
            parcel.writeInt(end - start);
            parcel.setDataPosition(end);
        }
        currentField = field;
        offsets.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }
}
