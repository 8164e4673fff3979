/*
 * Five named page transition styles, with no behaviour attached to them.
 */
package ui;

public enum PageTransformerType {
    Normal,
    RotateDown,
    RotateUp,
    DepthPage,
    BackToFront
}
