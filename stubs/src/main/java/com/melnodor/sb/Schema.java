package com.melnodor.sb;

import java.util.List;

/**
 * Stand-in for the engine's tuple schema: its ordered fields (the name is the engine's).
 */
public class Schema {
    private final Field[] fields;

    /**
     * This stub drops the name argument, whereas the engine's Schema keeps it.
     */
    public Schema(String name, List<Field> fields) {
        this.fields = fields.toArray(new Field[0]);
    }

    public Field[] getFields() {
        return fields;
    }

    public Tuple createTuple() {
        return new Tuple(this);
    }

    public static class Field {
        private final String name;
        private final CompleteDataType type;

        public Field(String name, CompleteDataType type) {
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public CompleteDataType getCompleteDataType() {
            return type;
        }
    }
}
