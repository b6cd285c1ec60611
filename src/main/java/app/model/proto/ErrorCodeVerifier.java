package app.model.proto;

final class ErrorCodeVerifier implements EnumVerifier {
    static final EnumVerifier INSTANCE = new ErrorCodeVerifier();

    private ErrorCodeVerifier() {
    }
}
