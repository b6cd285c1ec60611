/*
 * Declares an empty abstract subclass of ByteData that adds no members.
 */
package app.model.proto;

abstract class BaseAdapter2 extends ByteData {
}
