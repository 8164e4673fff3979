/*
 * Pairs a name with a second name that gets the "io.flutter.embedding.android." prefix, plus a
 * flag.
 */
package unnamed;

public final class PluginDescriptor {
    public final String name;
    public final String packagePrefixedName;
    public final boolean flag;

    /**
     * The int argument is unused; this form sets flag to false.
     */
    public PluginDescriptor(int ignored, String str, String str2) {
        this(str, str2, "io.flutter.embedding.android.", false);
    }

    public PluginDescriptor(String str, String str2) {
        this(str, str2, "io.flutter.embedding.android.", true);
    }

    /**
     * For example, pluginName "Foo" gives packagePrefixedName "io.flutter.embedding.android.Foo".
     */
    public PluginDescriptor(String name, String pluginName, String packagePrefix, boolean flag) {
        this.name = name;
        this.packagePrefixedName = packagePrefix.concat(pluginName);
        this.flag = flag;
    }
}
