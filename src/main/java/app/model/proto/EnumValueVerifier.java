/*
 * Accepts an int as a valid enum number only when some ModelOptions.Mode constant carries it, with
 * one shared INSTANCE.
 */
package app.model.proto;

import com.google.protobuf.Internal.EnumVerifier;

final class EnumValueVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EnumValueVerifier();

    private EnumValueVerifier() {
    }

    /** Whether a {@link ModelOptions.Mode} has this number. */
    @Override
    public boolean isInRange(int number) {
        // Linear scan over every constant on each call; for example, 2 matches SINGLE_IMAGE and
        // returns true, while 3 matches nothing and falls through to false.
        for (ModelOptions.Mode mode : ModelOptions.Mode.values()) {
            if (mode.getNumber() == number) {
                return true;
            }
        }
        return false;
    }
}
