/*
 * Base for reading a table stored in a ByteBuffer. init records the table position, follows the
 * int stored there back to a vtable, and reads the vtable's length from its first short; offset
 * then looks up entries in that vtable.
 */
package r0;

import java.nio.ByteBuffer;

import v6.TransitionOptions;

public abstract class ByteBufferTable {
   public ByteBuffer bb;
   public int pos;
   public int vtablePos;
   public int vtableLen;

   public ByteBufferTable() {
      if (TransitionOptions.defaultInstance == null)
         TransitionOptions.defaultInstance = new TransitionOptions(6);
   }

   public final void init(int pos, ByteBuffer bb) {
      this.bb = bb;
      // A null buffer resets every position to 0, so offset returns 0 for any non-negative offset.
      if (bb != null) {
         this.pos = pos;
         // Example: a table at 100 holding 12 puts its vtable at 88.
         int vTablePos = this.pos - this.bb.getInt(pos);
         this.vtablePos = vTablePos;
         this.vtableLen = this.bb.getShort(vTablePos);
      } else {
         this.pos = 0;
         this.vtablePos = 0;
         this.vtableLen = 0;
      }
   }

   // vtable entry at the given offset, or 0 when the offset lies past the vtable
   public final int offset(int vtableOffset) {
      return vtableOffset < this.vtableLen ? this.bb.getShort(this.vtablePos + vtableOffset) : 0;
   }
}
