/*
 * Shares one fixed array of thirteen int constants, in ascending order, through a static field.
 */
package app.poilist;

public abstract class ThemeAttributes {
    public static final int[] ATTRS = {2130968629, 2130968954, 2130968998, 2130969012, 2130969059, 2130969160, 2130969202, 2130969428, 2130969467, 2130969574, 2130969576, 2130969664, 2130969818};
}
