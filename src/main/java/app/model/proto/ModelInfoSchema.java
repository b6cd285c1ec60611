/*
 * Holds the protobuf kind enum for model info, whose one constant has number 0.
 */
package app.model.proto;

import com.google.protobuf.Internal.EnumLite;

/** The schema of a model's info; only its kind is named. */
final class ModelInfoSchema {
    enum Kind implements EnumLite {
        KIND_UNSPECIFIED(0);

        /**
         * The wire number that getNumber returns.
         */
        private final int value;

        Kind(int value) {
            this.value = value;
        }

        @Override
        public int getNumber() {
            return value;
        }
    }
}
