package com.melnodor.sb.adapter;

import com.melnodor.sb.operator.Operator;

/**
 * Stand-in for the engine's base of output adapters.
 */
public abstract class OutputAdapter extends Operator {
}
