package app.model.proto;

final class ModelInfoSchemaVerifier implements EnumLiteMap<ModelInfoSchema.Kind> {
}
