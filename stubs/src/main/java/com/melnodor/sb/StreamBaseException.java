package com.melnodor.sb;

/**
 * Stand-in for the engine's checked exception.
 */
public class StreamBaseException extends Exception {
    public StreamBaseException(String message) {
        super(message);
    }
}
