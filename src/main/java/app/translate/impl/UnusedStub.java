/*
 * Declares an empty package-private final class with no members.
 */
package app.translate.impl;

final class UnusedStub {}
