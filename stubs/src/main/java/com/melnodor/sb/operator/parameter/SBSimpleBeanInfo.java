package com.melnodor.sb.operator.parameter;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

/**
 * Stand-in for the engine's bean info base: the property descriptors come from getPropertyDescriptorsChecked.
 */
public abstract class SBSimpleBeanInfo extends SimpleBeanInfo {
    public abstract SBPropertyDescriptor[] getPropertyDescriptorsChecked() throws IntrospectionException;

    @Override
    public PropertyDescriptor[] getPropertyDescriptors() {
        try {
            return getPropertyDescriptorsChecked();
        } catch (IntrospectionException e) {
            throw new IllegalStateException(e);
        }
    }
}
