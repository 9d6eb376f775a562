/*
 * Supplies a Jersey WADL generator configuration whose only generator is the JSON grammar
 * generator.
 */
package com.sun.jersey.samples.wadljson;

import com.sun.jersey.api.wadl.config.WadlGeneratorConfig;
import com.sun.jersey.api.wadl.config.WadlGeneratorDescription;
import com.sun.jersey.wadl.generators.json.WadlGeneratorJSONGrammarGenerator;

import java.util.List;

public class SampleWadlGeneratorConfig extends WadlGeneratorConfig {

    @Override
    public List<WadlGeneratorDescription> configure() {
        // The builder chain yields a list holding exactly this one generator description.
        return generator(WadlGeneratorJSONGrammarGenerator.class).descriptions();
    }
    
}
