package app.model.proto;

final class ModelDownloadState {
}
