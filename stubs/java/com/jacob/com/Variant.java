package com.jacob.com;

/**
 * Stand-in for Jacob's Variant (see STUBS.md): a value; a by-reference one can be written by the
 * stand-in component it is passed to. No network connection.
 */
public class Variant {

    private Object value;
    private final boolean byRef;

    public Variant(Object value) {
        this(value, false);
    }

    public Variant(Object value, boolean byRef) {
        this.value = value;
        this.byRef = byRef;
    }

    /** Written by a component into a by-reference argument. */
    public void set(Object value) {
        if (!byRef) {
            throw new IllegalStateException("Variant is not by reference");
        }
        this.value = value;
    }

    @Override
    public String toString() {
        return value == null ? "" : String.valueOf(value);
    }
}
