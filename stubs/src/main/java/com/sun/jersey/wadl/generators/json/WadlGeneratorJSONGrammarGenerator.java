package com.sun.jersey.wadl.generators.json;

import com.sun.jersey.server.wadl.ApplicationDescription;
import com.sun.jersey.server.wadl.WadlGenerator;
import com.sun.jersey.server.wadl.generators.AbstractWadlGeneratorGrammarGenerator;
import com.sun.research.ws.wadl.Param;
import com.sun.research.ws.wadl.Representation;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

import javax.ws.rs.core.MediaType;
import javax.xml.namespace.QName;

/**
 * Replacement for Jersey's contrib JSON grammar generator, which no registry here serves. It hands
 * every call on to its delegate; for each application/json representation it describes the returned
 * Java class in JSON (each bean property with its JSON type), serves that description as the WADL
 * grammar application.wadl/json.json and names the representation after the class.
 */
public class WadlGeneratorJSONGrammarGenerator extends AbstractWadlGeneratorGrammarGenerator<QName> {
    public static final String GRAMMAR = "json.json";

    public WadlGeneratorJSONGrammarGenerator() {
        super(null, QName.class);
    }

    @Override
    public boolean acceptMediaType(MediaType type) {
        return "application".equals(type.getType()) && "json".equals(type.getSubtype());
    }

    @Override
    protected WadlGenerator.Resolver buildModelAndSchemas(Map<String, ApplicationDescription.ExternalGrammar> grammars) {
        StringBuilder json = new StringBuilder();
        for (Pair pair : _hasTypeWantsName) {
            Class<?> type = pair.hasType.getPrimaryClass();
            String name = "\"" + typeName(type) + "\":{";
            if (json.indexOf(name) < 0) {
                json.append(json.length() == 0 ? "{" : ",").append(name);
                String separator = "";
                for (PropertyDescriptor property : properties(type)) {
                    json.append(separator).append('"').append(property.getName()).append("\":\"")
                            .append(jsonType(property.getPropertyType())).append('"');
                    separator = ",";
                }
                json.append('}');
            }
        }
        grammars.put(GRAMMAR, new ApplicationDescription.ExternalGrammar(MediaType.APPLICATION_JSON_TYPE,
                json.append(json.length() == 0 ? "{}" : "}").toString().getBytes(StandardCharsets.UTF_8), true));
        return new WadlGenerator.Resolver() {
            public <T> T resolve(Class type, MediaType mediaType, Class<T> resolvedType) {
                return QName.class.equals(resolvedType) && acceptMediaType(mediaType)
                        ? resolvedType.cast(new QName(typeName(type))) : null;
            }
        };
    }

    private static String typeName(Class<?> type) {
        return Introspector.decapitalize(type.getSimpleName());
    }

    private static PropertyDescriptor[] properties(Class<?> type) {
        try {
            return Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors();
        } catch (java.beans.IntrospectionException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static String jsonType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class || type.isEnum()) {
            return "string";
        }
        if (type == boolean.class || type == Boolean.class) {
            return "boolean";
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return "number";
        }
        return type.isArray() || Collection.class.isAssignableFrom(type) ? "array" : "object";
    }

    @Override
    protected WantsName<QName> createParmWantsName(Param param) {
        return new Name(false, param::setType);
    }

    @Override
    protected WantsName<QName> createRepresentationWantsName(Representation representation) {
        return new Name(true, representation::setElement);
    }

    private static class Name implements WantsName<QName> {
        private final boolean element;
        private final Consumer<QName> setter;

        Name(boolean element, Consumer<QName> setter) {
            this.element = element;
            this.setter = setter;
        }

        public boolean isElement() {
            return element;
        }

        public void setName(QName name) {
            setter.accept(name);
        }
    }
}
