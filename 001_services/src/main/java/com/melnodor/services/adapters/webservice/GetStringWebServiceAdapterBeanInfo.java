/*
 * Lists the editable properties that StreamBase Studio shows for GetStringWebServiceAdapter. The
 * only property is URL, which matches the adapter's getURL and setURL accessors, and it is
 * labelled Service Resource URL with an empty description.
 */
package com.melnodor.services.adapters.webservice;

import com.melnodor.sb.operator.parameter.SBPropertyDescriptor;
import com.melnodor.sb.operator.parameter.SBSimpleBeanInfo;

import java.beans.IntrospectionException;

/**
 * GetStringWebServiceAdapterBeanInfo for GetStringWebServiceAdapter bean in StreamBase Studio
 *
 */
public class GetStringWebServiceAdapterBeanInfo extends SBSimpleBeanInfo {

    @Override
    public SBPropertyDescriptor[] getPropertyDescriptorsChecked() throws IntrospectionException {
        // There is exactly one descriptor here, so URL is the only property Studio exposes. Any
        // new adapter setting needs its own entry.
        SBPropertyDescriptor[] p = {
                new SBPropertyDescriptor("URL", GetStringWebServiceAdapter.class)
                    .displayName("Service Resource URL")
                    .description("")
                };
        return p;
    }
}
