/*
 * Holds three unrelated RecyclerView bookkeeping roles in one class, chosen by the constructor
 * used. The first is a per-ViewHolder record map with layout-info bits (an l_2 in target and an
 * e_2 in extra). The second is an int slot array with a list of pending n1_2 positions that shift
 * on insert and remove. The third is a visibility check against a MergedCallback using one shared
 * q1_2. Every method casts target and extra to the types its role expects, so it must be called
 * only on an instance built for that role. Records come from s1_2.a() and are reset and handed to
 * s1_2.d.b when dropped.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l0_2;
import androidx.recyclerview.widget.n1_2;
import androidx.recyclerview.widget.MergedCallback;
import androidx.recyclerview.widget.q1_2;
import androidx.recyclerview.widget.r0_2;
import androidx.recyclerview.widget.s1_2;
import l.e_2;
import l.l_2;

/**
 * RecyclerView internals that were pasted into MultiTaskCallback (view info store, bounds check,
 * span lookup). They use package-private library types and nothing in the app calls them, so this
 * file is kept out of the build; the methods stand here verbatim (only the constructors renamed).
 */
final class MultiTaskCallbackRecyclerInternals {
    /**
     * Only clear() reads kind.
     */
    public final int kind;
    /**
     * Holds an l_2 record map, an int[] slot array, or a MergedCallback, depending on the role.
     * For kind 1 it starts null, and onItemsInserted, onItemsRemoved and removeFromPosition do
     * nothing or return -1 until ensureCapacity allocates the array.
     */
    public Object target;
    /**
     * Holds the e_2, a List of pending n1_2 items, or the shared q1_2, matching target. The
     * pending list may be null, and every method that uses it checks for that.
     */
    public Object extra;

 /**
  * Every kind except 1 starts with an empty l_2 in target and an empty e_2 in extra. Kind 1 leaves
  * both null.
  */
 public MultiTaskCallbackRecyclerInternals(int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.target = new l_2();
            this.extra = new e_2();
        }
    }


    /**
     * Creates the record on first use through s1_2.a() and stores it in the l_2 map, then sets bit
     * 1. removeAppearFlag clears that bit, and popInfo drops it with the record.
     */
    public void markAppeared(RecyclerView.ViewHolder vh) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        if (record == null) {
            record = s1_2.a();
            ((l_2) this.target).put(vh, record);
        }
        record.a |= 1;
    }

    /**
     * ensureCapacity runs first so that length - start - count is never negative. Entries pushed
     * past the end are lost. Example: length 10, start 3, count 2 moves slots 3 to 7 into 5 to 9,
     * marks 3 and 4 as -1, and drops the old 8 and 9.
     */
    public void onItemsInserted(int start, int count) {
        if (((int[]) this.target) == null || start >= ((int[]) this.target).length) return;
        ensureCapacity((start + count));
        System.arraycopy((int[]) this.target, start, (int[]) this.target, (start + count), ((((int[]) this.target).length - start) - count));
        Arrays.fill((int[]) this.target, start, (start + count), -1);
        if (((List) this.extra)!= null) {
            for (int j = ((List) this.extra).size() - 1; j >= 0; j--) {
                n1_2 pos = ((List<n1_2>) this.extra).get(j);
                // Items at exactly start move up too: a pending item at 3 with start 3 and count 2
                // becomes 5.
                if (pos.c >= start) {
                    pos.c += count;
                }
            }
        }
    }

    /**
     * Uses the same find-or-create step as markAppeared. A second call replaces c, and bit 8 stays
     * set.
     */
    public void setPostLayoutInfo(RecyclerView.ViewHolder vh, l0_2 info) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        if (record == null) {
            record = s1_2.a();
            ((l_2) this.target).put(vh, record);
        }
        // Post-layout info is always paired with bit 8, which popInfo reads back.
        record.c = info;
        record.a |= 8;
    }

    public void removeAppearFlag(RecyclerView.ViewHolder vh) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        // A view with no record is left alone, and no record is created.
        if (record == null) return;
        record.a &= ~1;
    }

    /**
     * Returns -1 when there is no array or position lies beyond it. First a pending item at
     * exactly this position is dropped. Then the first pending item in list order at or after
     * position is taken. Example: position 4, next pending at 7 clears slots 4 to 7 and returns 8.
     * With none, slots are cleared to the end and the array length is returned.
     */
    public int removeFromPosition(int position) {
        int[] iArr = (int[]) this.target;
        if (iArr == null || position >= iArr.length) {
            return -1;
        }
        Object obj = this.extra;
        // i stays -1 when there is no pending list, so the whole tail from position is cleared and
        // the array length is returned.
        int i = -1;
        if (obj != null) {
            // Drop a pending item sitting exactly at this position
            n1_2 pending = null;
            if (obj != null) {
                List<n1_2> list = (List<n1_2>) obj;
                int size = list.size() - 1;
                // Scans from the end and stops at the first hit by setting size to -1. With
                // duplicate positions, only the last one in list order is dropped.
                while (size >= 0) {
                    n1_2 pp = list.get(size);
                    if (pp.c == position) {
                        pending = pp;
                        size = -1;
                    } else {
                        size--;
                    }
                }
            }
            if (pending != null) {
                ((List) this.extra).remove(pending);
            }

            // Take the first pending item at or after this position
            List<n1_2> list = (List<n1_2>) this.extra;
            int index = -1;
            int count = list.size();
            // List order decides, not the smallest position. With pending items at 9 then 7 and
            // position 4, the item at 9 is taken and 10 is returned.
            for (int i2 = 0; i2 < count; i2++) {
                if (((List<n1_2>) this.extra).get(i2).c >= position) {
                    index = i2;
                    break;
                }
            }
            if (index != -1) {
                pending = ((List<n1_2>) this.extra).get(index);
                ((List<n1_2>) this.extra).remove(index);
                i = pending.c;
            }
        }
        if (i == -1) {
            int[] fillArr = (int[]) this.target;
            Arrays.fill(fillArr, position, fillArr.length, (int) -1);
            return ((int[]) this.target).length;
        }
        int[] fillArr = (int[]) this.target;
        Arrays.fill(fillArr, position, i + 1, (int) -1);
        return i + 1;
    }

    /**
     * A second call replaces b, and bit 4 stays set.
     */
    public void setPreLayoutInfo(RecyclerView.ViewHolder vh, l0_2 info) {
        s1_2 record = (s1_2) ((l_2) this.target).getOrDefault(vh, null);
        if (record == null) {
            record = s1_2.a();
            ((l_2) this.target).put(vh, record);
        }
        // Pre-layout info is always paired with bit 4, which popInfo reads back.
        record.b = info;
        record.a |= 4;
    }

    /**
     * Kind 0 empties both collections. Other kinds mark every slot -1 and drop the pending list.
     */
    public void clear() {
        int[] iArr;
        switch (this.kind) {
            case 0:
                ((l_2) this.target).clear();
                ((e_2) this.extra).b();
                break;
            default:
                iArr = (int[]) this.target;
                if (iArr != null) {
                    Arrays.fill(iArr, (int) -1);
                }
                // Nulling extra drops every pending item. Insert and remove calls then skip the
                // list until one is set again.
                this.extra = null;
                break;
        }
    }

    /**
     * The first allocation is max(wanted, 10) + 1 slots. Growth doubles until the length exceeds
     * wanted, so 11 slots with wanted 30 become 44. Every new slot starts at -1.
     */
    public void ensureCapacity(int wanted) {
        if (((int[]) this.target) == null) {
            this.target = new int[Math.max(wanted, 10) + 1];
            Arrays.fill((int[]) this.target, (int) -1);
        } else if (wanted >= ((int[]) this.target).length) {
            int[] old = (int[]) this.target;
            int nextCapacity = ((int[]) this.target).length;
            // The length at least doubles on each pass. The old slots are copied over, and only
            // the new tail is filled with -1.
            while (nextCapacity <= wanted) {
                nextCapacity *= 2;
            }
            this.target = new int[nextCapacity];
            System.arraycopy(old, 0, (int[]) this.target, 0, old.length);
            Object obj = this.target;
            Arrays.fill((int[]) obj, old.length, ((int[]) this.target).length, (int) -1);
        }
    }

    /**
     * Walks from start toward end, excluding end, and returns null when they are equal. The first
     * child matching preferFullyVisibleFlags wins at once. Otherwise the last child matching
     * acceptPartiallyVisibleFlags is returned, because each later match replaces the earlier one.
     */
    public View findViewInRange(int start, int end, int preferFullyVisibleFlags, int acceptPartiallyVisibleFlags) {
        int fullyStart;
        // The start bound comes from A() when boundsHost.kind is 0 and from C() otherwise.
        // isViewVisible uses the same rule.
        MergedCallback boundsHost = (MergedCallback) this.target;
        switch (boundsHost.kind) {
            default:
                fullyStart = ((r0_2) boundsHost.owner).C();
                break;
            case 0:
                fullyStart = ((r0_2) boundsHost.owner).A();
                break;
        }
        int fullyEnd = ((MergedCallback) this.target).contentEnd();
        View acceptable = null;
        // The step is +1 or -1, so start 5 and end 0 visit 5 down to 1, and end itself is never
        // checked.
        int dir = (end > start) ? 1 : -1;
        for (int i = start; i != end; i += dir) {
            MergedCallback boundsHost2 = (MergedCallback) this.target;
            View child;
            switch (boundsHost2.kind) {
                default:
                    child = ((r0_2) boundsHost2.owner).u(i);
                    break;
                case 0:
                    child = ((r0_2) boundsHost2.owner).u(i);
                    break;
            }
            int childStart = ((MergedCallback) this.target).childStart(child);
            int childEnd = ((MergedCallback) this.target).childEnd(child);
            ((q1_2) this.extra).b = fullyStart;
            ((q1_2) this.extra).c = fullyEnd;
            ((q1_2) this.extra).d = childStart;
            ((q1_2) this.extra).e = childEnd;
            // The q1_2 bounds fields are filled for this child first. a() then tests them against
            // the flags placed in its field a. Zero flags skip the test.
            if (preferFullyVisibleFlags != 0) {
                ((q1_2) this.extra).a = 0 | preferFullyVisibleFlags;
                if (((q1_2) this.extra).a()) {
                    return child;
                }
            }
            if (acceptPartiallyVisibleFlags != 0) {
                ((q1_2) this.extra).a = 0 | acceptPartiallyVisibleFlags;
                if (((q1_2) this.extra).a()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    /**
     * Only flag 8 (post) and flag 4 (pre) are accepted. Any other flag whose bits are not set
     * returns null before the check is reached. Another flag with bits set has those bits cleared
     * and then throws.
     */
    public l0_2 popInfo(RecyclerView.ViewHolder vh, int flag) {
        // The lookup goes by index so the same index serves both the value read and the later
        // removal through j(index).
        int index = ((l_2) this.target).e(vh);
        if (index < 0) return null;
        s1_2 record = (s1_2) ((l_2) this.target).l(index);
        // A missing record or an unset flag returns null and leaves the record untouched.
        if (record == null || (record.a & flag) == 0) return null;

        record.a &= ~flag;
        l0_2 info;
        switch (flag) {
            case 8:
                info = record.c;
                break;
            case 4:
                info = record.b;
                break;
            default:
                throw new IllegalArgumentException("Must provide flag PRE or POST");
        }
        // 12 is 4 | 8. Once neither layout info remains, the entry is removed and the record is
        // reset and passed to s1_2.d.b. Any appear bit (1) still set is dropped with it.
        if ((record.a & 12) == 0) {
            ((l_2) this.target).j(index);
            record.a = 0;
            record.b = null;
            record.c = null;
            s1_2.d.b(record);
        }
        return info;
    }

    /**
     * Only the last matching slot in e_2 is marked e_2.g. c_3 is set so later reads know a slot
     * changed. The record is then reset and passed to s1_2.d.b.
     */
    public void removeViewInfo(RecyclerView.ViewHolder vh) {
        // d() runs first when c_3 is already set, before the index scan.
        if (((e_2) this.extra).c_3) {
            ((e_2) this.extra).d();
        }
        // Walking down from f - 1 finds the last matching slot, and break stops after that one.
        for (int i = ((e_2) this.extra).f - 1; i >= 0; i--) {
            if (vh == ((e_2) this.extra).g(i)) {
                // c_3 is set only when the slot actually changes, not when it already holds e_2.g.
                if (((e_2) this.extra).e[i] != e_2.g) {
                    ((e_2) this.extra).e[i] = e_2.g;
                    ((e_2) this.extra).c_3 = true;
                }
                break;
            }
        }
        // A view with no record skips the reset. The e_2 slot is still marked.
        s1_2 record = (s1_2) ((l_2) this.target).remove(vh);
        if (record != null) {
            record.a = 0;
            record.b = null;
            record.c = null;
            s1_2.d.b(record);
        }
    }

    /**
     * ensureCapacity runs first so the copy length is never negative. Example: length 10, start 2,
     * count 3 moves slots 5 to 9 into 2 to 6 and marks 7 to 9 as -1. A pending item at 3 is
     * removed and one at 6 becomes 3.
     */
    public void onItemsRemoved(int start, int count) {
        if (((int[]) this.target) == null || start >= ((int[]) this.target).length) return;
        ensureCapacity((start + count));
        System.arraycopy((int[]) this.target, (start + count), (int[]) this.target, start, ((((int[]) this.target).length - start) - count));
        Arrays.fill((int[]) this.target, (((int[]) this.target).length - count), ((int[]) this.target).length, -1);
        if (((List) this.extra)!= null) {
            // Walks the list from the end so that remove(j) never shifts an entry not yet visited.
            for (int j = ((List) this.extra).size() - 1; j >= 0; j--) {
                n1_2 pos = ((List<n1_2>) this.extra).get(j);
                if (pos.c >= start) {
                    if (pos.c < (start + count)) {
                        ((List<n1_2>) this.extra).remove(j);
                    } else {
                        pos.c -= count;
                    }
                }
            }
        }
    }

    /**
     * Checks one view against the same bounds as findViewInRange, with a fixed flag set in place
     * of caller flags. The result is q1_2.a(), and the shared q1_2 fields are overwritten.
     */
    public boolean isViewVisible(View view) {
        int fullyStart;
        MergedCallback boundsHost = (MergedCallback) this.target;
        switch (boundsHost.kind) {
            default:
                fullyStart = ((r0_2) boundsHost.owner).C();
                break;
            case 0:
                fullyStart = ((r0_2) boundsHost.owner).A();
                break;
        }
        int fullyEnd = ((MergedCallback) this.target).contentEnd();
        int childStart = ((MergedCallback) this.target).childStart(view);
        int childEnd = ((MergedCallback) this.target).childEnd(view);
        ((q1_2) this.extra).b = fullyStart;
        ((q1_2) this.extra).c = fullyEnd;
        ((q1_2) this.extra).d = childStart;
        ((q1_2) this.extra).e = childEnd;
        ((q1_2) this.extra).a = 0 | 24579;
        return ((q1_2) this.extra).a();
    }

    /**
     * The q1_2 in extra is shared scratch state. Every call to findViewInRange and isViewVisible
     * overwrites its fields.
     */
    public MultiTaskCallbackRecyclerInternals(MergedCallback boundsHost) {
        // kind 2 marks the visibility role. The MergedCallback supplies the content start and end
        // and each child's edges.
        this.kind = 2;
        this.target = boundsHost;
        this.extra = new q1_2();
    }
}
