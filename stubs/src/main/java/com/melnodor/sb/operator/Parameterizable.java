package com.melnodor.sb.operator;

/**
 * Stand-in for the engine's marker of operators with properties.
 */
public interface Parameterizable {
}
