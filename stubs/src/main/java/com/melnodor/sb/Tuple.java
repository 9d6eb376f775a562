package com.melnodor.sb;

/**
 * Stand-in for the engine's tuple: one value a field of its schema, all null when created.
 */
public class Tuple {
    private final Object[] values;

    Tuple(Schema schema) {
        values = new Object[schema.getFields().length];
    }

    public void setString(int field, String value) {
        values[field] = value;
    }

    public String getString(int field) {
        return (String) values[field];
    }

    public boolean isNull(int field) {
        return values[field] == null;
    }
}
