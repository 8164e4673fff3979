/*
 * A value object for a named, timestamped event with its own copy of a parameter map. Equality and
 * hashing cover the name, the timestamp and the params. coerceParam decides what type a
 * replacement parameter value takes, from the key and the value already stored.
 */
package app.data;

import com.google.common.collect.keys.EventParamKeys;

import java.util.HashMap;

import app.collect.KeySet;

public final class Event {

    // Keys whose Double values are rounded to a whole number.
    public static final KeySet reservedKeys;
    public final long timestamp;
    public String name;
    public final HashMap params;

    static {
        reservedKeys = KeySet.of(3, "", EventParamKeys.ROUNDED_KEY, "");
    }

    /**
     * params is copied, so later changes to the caller's map do not reach the event; null gives an
     * empty map.
     */
    public Event(String name, long timestamp, HashMap params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = new HashMap();
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /**
     * Example: a reserved key with 2.6 returns 3L. For keys starting with "_", an existing
     * non-String value wins, while a String or null value gives way to newValue. Otherwise an
     * existing Long needs a Double newValue, so 4.5 becomes 5L. An existing String gets
     * newValue.toString(), and any other existing value is replaced by newValue unchanged.
     */
    public static Object coerceParam(Object value, Object newValue, String key) {
        if (reservedKeys.contains(key) && (newValue instanceof Double)) {
            return Math.round(((Double) newValue).doubleValue());
        }
        if (key.startsWith("_")) {
            if (value instanceof String) {
                return newValue;
            }
            return value != null ? value : newValue;
        }
        if (value instanceof Double) {
            return newValue;
        }
        if (value instanceof Long) {
            return Math.round(((Double) newValue).doubleValue());
        }
        if (value instanceof String) {
            return newValue.toString();
        }
        return newValue;
    }

    @Override
    public final Object clone() {
        // The clone gets its own params map, so puts on one event do not show in the other.
        String eventName = this.name;
        HashMap params = new HashMap(this.params);
        return new Event(eventName, this.timestamp, params);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            // name must be non-null here and in hashCode, or a NullPointerException follows.
            if (this.timestamp != event.timestamp || !this.name.equals(event.name)) {
                return false;
            }
            return this.params.equals(event.params);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        long ts = this.timestamp;
        // Computes 31*(31*nameHash + foldedTs) + paramsHash, where the timestamp is folded by
        // XORing its high and low 32 bits.
        return this.params.hashCode() + ((result + ((int) (ts ^ (ts >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        String eventName = this.name;
        String paramsText = String.valueOf(this.params);
        StringBuilder sb = new StringBuilder(eventName.length() + 66 + paramsText.length());
        sb.append("Event{name='");
        sb.append(eventName);
        sb.append("', timestamp=");
        sb.append(this.timestamp);
        sb.append(", params=");
        sb.append(paramsText);
        sb.append("}");
        return sb.toString();
    }
}
