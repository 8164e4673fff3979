/*
 * Three modes for polymorphic handling: none, all JSON objects, or polymorphic.
 */
package unnamed;

public enum PolymorphicMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
