/*
 * Supplies lazily computed values through the no-argument Producer contract, with the mode chosen
 * by the constructor's type code. Types 0 to 9 yield CreationExtras: the source Producer's result
 * when it is non-null, otherwise the target activity's default extras. Any other type reads the
 * next chunk of the source stream into the target byte array and yields the count read. All three
 * fields are final and set once by the constructor, so each instance behaves the same on every
 * call. Any Throwable raised inside invoke is rethrown unchanged without being wrapped.
 */
package app.action;

import java.io.FileInputStream;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import fn.Producer;
import lang.LambdaBase;

public final class CreationExtrasSupplier extends LambdaBase implements Producer {
    /**
     * Mode selector read by both getExtras and invoke. Values 0 to 9 mean extras lookup, and every
     * other value means a stream read.
     */
    public final int type;
    /**
     * In extras mode, an optional Producer of CreationExtras. In read mode, the FileInputStream to
     * read from.
     */
    public final Object source;
    /**
     * In extras mode, the ComponentActivity whose default extras are the fallback. In read mode,
     * the byte array that receives the data.
     */
    public final Object target;

    /**
     * Resolves the extras in two steps: it asks the supplied producer first, then falls back to
     * the activity. The result therefore comes from the producer only when that producer exists
     * and returns something non-null.
     */
    public final CreationExtras getExtras() {
        int type = this.type;
        Object target = this.target;
        Object source = this.source;
        // Every branch, including default, runs the same body, so the type value does not change
        // the result here.
        switch (type) {
            case 0:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    // A null producer skips straight to the fallback. Because the constructor
                    // stores its FileInputStream argument here, passing null for it is what leads
                    // to this path.
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        // A producer that returns null is treated the same as having no producer
                        // at all.
                        if (extras != null) {
                            return extras;
                        }
                    }
                    // The target must be a ComponentActivity in this mode, or the cast throws
                    // ClassCastException.
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 1:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 2:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 3:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 4:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 5:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 6:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 7:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            case 8:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
            default:
                {
                    Producer producer = (Producer) source;
                    CreationExtras extras;
                    if (producer != null) {
                        extras = (CreationExtras) producer.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    extras = ((ComponentActivity) target).getDefaultViewModelCreationExtras();
                    return extras;
                }
        }
    }

    @Override
    public final Object invoke() {
        // The try block wraps both modes, so a failure from the producer, the activity or the
        // stream read reaches the catch.
        try {
            switch (type) {
                case 0:
                    return getExtras();
                case 1:
                    return getExtras();
                case 2:
                    return getExtras();
                case 3:
                    return getExtras();
                case 4:
                    return getExtras();
                case 5:
                    return getExtras();
                case 6:
                    return getExtras();
                case 7:
                    return getExtras();
                case 8:
                    return getExtras();
                // Type 9 has no case of its own in getExtras, so it takes that method's default
                // branch, which runs the same body.
                case 9:
                    return getExtras();
                default:
                    {
                        // reads the next chunk into the buffer; null once the stream is exhausted
                        int read = ((FileInputStream) source).read((byte[]) target);
                        // For example, with a 4096-byte buffer and 100 bytes left in the stream,
                        // read returns 100 and the result is Integer 100. The next call returns -1
                        // and the result is null.
                        return read == -1 ? null : Integer.valueOf(read);
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only tells the compiler
            // that this path ends, so no return value is needed after it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A FileInputStream is required here, yet extras mode casts the same field to Producer. So in
     * extras mode only a null source lets getExtras run without a ClassCastException.
     */
    public CreationExtrasSupplier(int type, FileInputStream source, Object target) {
        // The 0 passed to LambdaBase matches invoke taking no arguments.
        super(0);
        this.type = type;
        this.source = source;
        this.target = target;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable propagates as-is, with its
        // original type and stack trace.
        throw (T) thrown;
    }
}
