/*
 * Exposes one static int array, attrs, holding a single fixed resource id.
 */
package ui.theme;

public abstract class ThemeAttrs {
    public static final int[] attrs = new int[]{
            2130968990
    };
}
