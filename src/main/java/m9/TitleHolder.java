/*
 * A single public field that callers read and write directly.
 */
package m9;

/**
 * A mutable slot for one value, filled after the holder is handed out (a dialog shown later, a
 * title worked out step by step).
 */
public final class TitleHolder {
    public Object value;
}
