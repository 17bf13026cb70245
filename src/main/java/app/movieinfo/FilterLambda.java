/*
 * A single Kotlin Function1 whose behaviour is picked by type: 0 tests a map entry, 1 renders a
 * collection element as text, and any other value calls the captured Function0.
 */
package app.movieinfo;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterLambda extends Lambda implements Function1
{
    public final int type;
    public final Object captured;

    public FilterLambda(Object value, int type){
        super(1);
        this.type = type;
        this.captured = value;
    }

    @Override
    public final Object invoke(Object o) {
        var object = captured;
        switch (type){
            case 0:
                var entry = (Map.Entry)o;
                var key1 = entry.getKey();
                var list = (List)entry.getValue();
                // Type 0 expects the captured value to be a List of keys. An entry with an empty
                // list also has its key removed from that list, and returning true lets removeAll
                // drop the entry.
                if (list.isEmpty()){
                    ((List)object).remove((String)key1);
                }
                return list.isEmpty();
            case 1:
                return object == o ? "(this Collection)" : String.valueOf(o);
            default:
                return ((Function0)object).invoke();
        }
    }
}
