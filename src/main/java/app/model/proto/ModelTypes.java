/*
 * Declares an empty package-private final class with no members.
 */
package app.model.proto;

final class ModelTypes {
}
