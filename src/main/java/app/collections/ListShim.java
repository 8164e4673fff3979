/*
 * Empty abstract class extending ArraysBase, adding no members.
 */
package app.collections;

public abstract class ListShim extends ArraysBase {
}
