/*
 * Drains a Sequence into an ArrayList in iteration order, then returns whatever
 * ListUtils.normalize makes of that list.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.ListUtils;

public abstract class SequenceUtils extends SequenceBase {
    public static final List toList(Sequence sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return ListUtils.normalize(arrayList);
    }
}
