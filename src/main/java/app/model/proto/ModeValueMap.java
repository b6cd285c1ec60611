/*
 * Resolves a protobuf mode number to its enum constant.
 */
package app.model.proto;

import com.google.protobuf.Internal.EnumLiteMap;

/** Finds a {@link ModelOptions.Mode} by its number. */
final class ModeValueMap implements EnumLiteMap<ModelOptions.Mode> {
    @Override
    public ModelOptions.Mode findValueByNumber(int number) {
        // Scans all modes in turn; an unknown number gives null.
        for (ModelOptions.Mode mode : ModelOptions.Mode.values()) {
            if (mode.getNumber() == number) {
                return mode;
            }
        }
        return null;
    }
}
