package app.model.proto;

final class EnumValueVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new EnumValueVerifier();

    private EnumValueVerifier() {
    }
}
