/*
 * Immutable validation result that holds a ValidationStatus. SUCCESS is a shared instance with
 * status OK, and isOk compares the stored status to OK by identity.
 */
package app.model.proto;

public final class ModelValidation {
    public static final ModelValidation SUCCESS = new ModelValidation(ValidationStatus.OK, (String) null);
    private final ValidationStatus status;
    private final String message;

    private ModelValidation(ValidationStatus status, String message) {
        this.status = status;
        this.message = null;
    }

    public final boolean isOk() {
        return this.status == ValidationStatus.OK;
    }

    public final ValidationStatus getStatus() {
        return this.status;
    }
}
