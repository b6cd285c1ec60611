/*
 * Immutable language pair for a translator, built with j(); a sets the source, b sets the target,
 * and p() builds it.
 */
package app.model.proto;

/** A translator's language pair, as logged. */
public final class W {
    private final String sourceLanguage;
    private final String targetLanguage;

    private W(a_2 builder) {
        this.sourceLanguage = builder.sourceLanguage;
        this.targetLanguage = builder.targetLanguage;
    }

    public static a_2 j() {
        return new a_2();
    }

    @Override
    public String toString() {
        // Printed as the options part of U's text.
        return "{source: " + sourceLanguage + ", target: " + targetLanguage + "}";
    }

    public static final class a_2 {
        /**
         * Unset languages stay empty strings and are never null unless null is passed.
         */
        private String sourceLanguage = "";
        private String targetLanguage = "";

        public a_2 a(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public a_2 b(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        public W p() {
            return new W(this);
        }
    }
}
