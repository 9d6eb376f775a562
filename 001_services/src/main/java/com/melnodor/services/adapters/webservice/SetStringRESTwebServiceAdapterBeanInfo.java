/*
 * Lists the editable properties that StreamBase Studio shows for SetStringRESTwebService. The only
 * property is URL, which matches that adapter's getURL and setURL accessors, and it is labelled
 * Service Resources URL with no description.
 */
package com.melnodor.services.adapters.webservice;

import com.melnodor.sb.operator.parameter.SBPropertyDescriptor;
import com.melnodor.sb.operator.parameter.SBSimpleBeanInfo;

import java.beans.IntrospectionException;

/**
 * SetStringRESTwebServiceAdapterBeanInfo for SetStringRESTwebService bean in StreamBase Studio
 *
 */
public class SetStringRESTwebServiceAdapterBeanInfo extends SBSimpleBeanInfo {

    @Override
    public SBPropertyDescriptor[] getPropertyDescriptorsChecked() throws IntrospectionException {
        // Studio exposes only what this one-element array holds. Other adapter fields stay hidden
        // unless they get a descriptor too.
        SBPropertyDescriptor[] p = {
                new SBPropertyDescriptor("URL", SetStringRESTwebService.class)
                    .displayName("Service Resources URL")
                    .description("")
                };
        return p;
    }
}
