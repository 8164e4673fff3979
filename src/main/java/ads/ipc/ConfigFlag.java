/*
 * Typed configuration flag keyed by name, holding a default and an override value; which one is
 * active depends on a global switch read at each call. Each constructed flag adds itself to the
 * registry's allFlags list, so creating one is enough to register it, and creating two with the
 * same key registers two entries. readFromPreferences looks the key up in SharedPreferences and
 * falls back to the active value.
 */
package ads.ipc;

import android.content.SharedPreferences;

import java.util.ArrayList;

import ads.client.ClientRegistry;

public final class ConfigFlag {
    public final Object defaultValue;
    public final Object overrideValue;
    /**
     * 0 boolean, 1 int, 2 long, 3 float, any other value string; the string factory passes 4.
     */
    public final int valueType;
    /**
     * The int, long and string factories always pass 1; only the boolean factory takes it as an
     * argument.
     */
    public final int sourceType;
    public final String key;

    public ConfigFlag(int sourceType, String key, Object defaultValue, Object overrideValue, int valueType) {
        this.valueType = valueType;
        this.sourceType = sourceType;
        this.key = key;
        this.defaultValue = defaultValue;
        this.overrideValue = overrideValue;
        ((ArrayList)ClientRegistry.instance.flagRegistry.allFlags).add(this);
    }

    public static ConfigFlag createIntFlag(int defaultValue, int overrideValue, String key) {
        return new ConfigFlag(1, key, defaultValue, overrideValue, 1);
    }

    /**
     * Returns nothing, so the new flag is reachable only through the registry.
     */
    public static void createLongFlag(String key, long value, long value2) {
        new ConfigFlag(1, key, value, value2, 2);
    }

    public static ConfigFlag createBooleanFlag(int source, Boolean defaultValue, Boolean overrideValue, String key) {
        return new ConfigFlag(source, key, defaultValue, overrideValue, 0);
    }

    public static ConfigFlag createStringFlag(String key, String defaultValue, String overrideValue) {
        return new ConfigFlag(1, key, defaultValue, overrideValue, 4);
    }

    public static void registerSdkCoreConstants() {
        // The flag lands in allFlags through the constructor and again in constantFlags, with null
        // for both values.
        ConfigFlag flag = ConfigFlag.createStringFlag("gads:sdk_core_constants:experiment_id", null, null);
        ((ArrayList)ClientRegistry.instance.flagRegistry.constantFlags).add(flag);
    }

    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // Cases 0 to 3 unbox the active value, so a null there throws NullPointerException and a
        // value of another boxed type throws ClassCastException.
        switch (this.valueType) {
            case 0: {
                boolean b = (boolean)(Boolean)this.getActiveValue();
                return sharedPreferences.getBoolean(this.key, b);
            } 
            case 1: {
                // Example: default 5, override 10, overrides switched on and the key absent from
                // the preferences, so Integer 10 is returned.
                int n = (int)(Integer)this.getActiveValue();
                return sharedPreferences.getInt(this.key, n);
            } 
            case 2: {
                long l = (Long)this.getActiveValue();
                return sharedPreferences.getLong(this.key, l);
            } 
            case 3: {
                float f = ((Float)this.getActiveValue()).floatValue();
                return Float.valueOf(sharedPreferences.getFloat(this.key,f));
            } 
            // A string flag may have a null active value, which is then returned when the key is
            // absent.
            default: {
                String string = (String)this.getActiveValue();
                return sharedPreferences.getString(this.key, string);
            }
        }
    }

    public final Object getActiveValue() {
        // Read on every call, so flipping useOverrideValues changes later results without
        // rebuilding any flag.
        return ClientRegistry.instance.flagSettings.useOverrideValues ? this.overrideValue : this.defaultValue;
    }
}
