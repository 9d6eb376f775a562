package com.melnodor.sb.operator.parameter;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * Stand-in for the engine's property descriptor: a bean property bound to getX/setX, with chained setters.
 */
public class SBPropertyDescriptor extends PropertyDescriptor {
    public SBPropertyDescriptor(String name, Class<?> beanClass) throws IntrospectionException {
        super(name, beanClass);
    }

    public SBPropertyDescriptor displayName(String displayName) {
        setDisplayName(displayName);
        return this;
    }

    public SBPropertyDescriptor description(String description) {
        setShortDescription(description);
        return this;
    }
}
