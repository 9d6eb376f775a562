package com.melnodor.sb;

/**
 * Stand-in for the engine's field data types (the StreamBase engine is a host program that is not here).
 */
public enum CompleteDataType {
    STRING, INT;

    public static CompleteDataType forString() {
        return STRING;
    }

    public static CompleteDataType forInt() {
        return INT;
    }
}
