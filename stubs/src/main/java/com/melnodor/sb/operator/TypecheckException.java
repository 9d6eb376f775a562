package com.melnodor.sb.operator;

import com.melnodor.sb.StreamBaseException;

/**
 * Stand-in for the engine's typecheck failure.
 */
public class TypecheckException extends StreamBaseException {
    public TypecheckException(String message) {
        super(message);
    }
}
