/*
 * Drives the two adapters the way the engine would: each gets an input schema of one string field,
 * is typechecked and then initialised. Two tuples then go through set and on to get's input ports
 * 0 and 1. The first tuple carries a text and the second a null field. Only get's output port 0 is
 * printed. Last, main shows the typecheck message for an int first field and prints the URL
 * property that each bean info binds.
 */
package com.melnodor.services.adapters.webservice;

import com.melnodor.sb.CompleteDataType;
import com.melnodor.sb.Schema;
import com.melnodor.sb.Tuple;
import com.melnodor.sb.operator.TypecheckException;

import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.util.Arrays;

/**
 * Does the engine's part for the two adapters against the SetAndGetExample server on localhost:8080.
 */
public class AdaptersExample {

    public static void main(String[] args) throws Exception {
        Schema strings = schema(CompleteDataType.forString());
        SetStringRESTwebService set = new SetStringRESTwebService();
        set.setInputSchema(0, strings);
        set.typecheck();
        set.init();
        GetStringWebServiceAdapter get = new GetStringWebServiceAdapter();
        get.setInputSchema(0, strings);
        get.typecheck();
        get.init();
        // Only output port 0 of get has a listener here, so this println shows everything get
        // sends on that port.
        get.connectOutput(0, t -> System.out.println("output port 0: \"" + t.getString(0) + "\""));

        // On the second pass the tuple's only field is set to null.
        for (String value : new String[] {"Hello from the engine", null}) {
            Tuple tuple = strings.createTuple();
            tuple.setString(0, value);
            set.processTuple(0, tuple);
            System.out.println("set " + value);
            get.processTuple(0, tuple);
            // The same tuple also goes to get's input port 1, which has no input schema set.
            get.processTuple(1, tuple);
        }

        // A separate set adapter whose first field is an int; its TypecheckException is caught,
        // and main goes on after printing the message.
        SetStringRESTwebService wrong = new SetStringRESTwebService();
        wrong.setInputSchema(0, schema(CompleteDataType.forInt()));
        try {
            wrong.typecheck();
        } catch (TypecheckException e) {
            System.out.println("typecheck of an int first field: " + e.getMessage());
        }

        // Both bean infos are read through the plain SimpleBeanInfo type, so
        // getPropertyDescriptors is called as any bean tool would call it.
        for (SimpleBeanInfo info : new SimpleBeanInfo[] {
                new SetStringRESTwebServiceAdapterBeanInfo(), new GetStringWebServiceAdapterBeanInfo()}) {
            for (PropertyDescriptor p : info.getPropertyDescriptors()) {
                System.out.println(info.getClass().getSimpleName() + ": " + p.getName() + " \"" + p.getDisplayName()
                        + "\" " + p.getReadMethod().getName() + " " + p.getWriteMethod().getName());
            }
        }
    }

    /**
     * Builds a schema with one field named value of the given type; the null is the schema name.
     */
    static Schema schema(CompleteDataType first) {
        return new Schema(null, Arrays.asList(new Schema.Field("value", first)));
    }
}
