/*
 * Holds two SchemaProvider singletons created when the class loads: a lite one that is always
 * present, and a full one loaded by reflection that is null when that class can't be found or
 * built.
 */
package app.model.proto;

final class SchemaLoader {
    private static final SchemaProvider FULL_SCHEMA = loadFullSchema();
    private static final SchemaProvider LITE_SCHEMA = new LiteSchema();

    static SchemaProvider getFullSchema() {
        return FULL_SCHEMA;
    }

    static SchemaProvider getLiteSchema() {
        return LITE_SCHEMA;
    }

    private static SchemaProvider loadFullSchema() {
        try {
            // Reflection avoids a compile-time dependency, so the full schema exists only when
            // that class is on the classpath. Any exception yields null, so callers of
            // getFullSchema must handle null.
            return (SchemaProvider) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
