/*
 * Finds the ModelInfoSchema.Kind constant with a given number by scanning all constants, and
 * returns null when none matches.
 */
package app.model.proto;

import com.google.protobuf.Internal.EnumLiteMap;

final class ModelInfoSchemaVerifier implements EnumLiteMap<ModelInfoSchema.Kind> {
    @Override
    public ModelInfoSchema.Kind findValueByNumber(int number) {
        for (ModelInfoSchema.Kind kind : ModelInfoSchema.Kind.values()) {
            if (kind.getNumber() == number) {
                return kind;
            }
        }
        return null;
    }
}
