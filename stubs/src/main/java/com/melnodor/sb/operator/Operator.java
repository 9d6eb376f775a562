package com.melnodor.sb.operator;

import com.melnodor.sb.Schema;
import com.melnodor.sb.StreamBaseException;
import com.melnodor.sb.Tuple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in for the engine's operator base class. The engine sets the input schemas and connects
 * the output ports; the operator reads the first and sends tuples to the second.
 */
public abstract class Operator implements java.io.Serializable {
    private final Map<Integer, Schema> inputSchemas = new HashMap<Integer, Schema>();
    private final Map<Integer, Schema> outputSchemas = new HashMap<Integer, Schema>();
    private final Map<Integer, Consumer<Tuple>> outputs = new HashMap<Integer, Consumer<Tuple>>();

    public Logger getLogger() {
        return LoggerFactory.getLogger(getClass());
    }

    // Port hints and display names are for the engine's GUI only.
    public void setPortHints(int inputPorts, int outputPorts) {
    }

    public void setDisplayName(String name) {
    }

    public void setShortDisplayName(String name) {
    }

    public void requireInputPortCount(int count) throws TypecheckException {
        if (inputSchemas.size() != count) {
            throw new TypecheckException("expected " + count + " input ports, found " + inputSchemas.size());
        }
    }

    public void setInputSchema(int port, Schema schema) {
        inputSchemas.put(port, schema);
    }

    public Schema getInputSchema(int port) {
        return inputSchemas.get(port);
    }

    public void setOutputSchema(int port, Schema schema) {
        outputSchemas.put(port, schema);
    }

    public Schema getOutputSchema(int port) {
        return outputSchemas.get(port);
    }

    public void connectOutput(int port, Consumer<Tuple> downstream) {
        outputs.put(port, downstream);
    }

    public void sendOutput(int port, Tuple tuple) throws StreamBaseException {
        Consumer<Tuple> downstream = outputs.get(port);
        if (downstream != null) {
            downstream.accept(tuple);
        }
    }

    public void init() throws StreamBaseException {
    }
}
