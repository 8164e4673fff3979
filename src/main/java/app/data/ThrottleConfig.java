/*
 * A message with three int fields preset to 14, 11 and 60. Its method d answers the runtime's
 * requests by index with a new instance, a builder over the default instance, a schema
 * description, the default instance, a shared parser, the constant byte 1 or null.
 */
package app.data;

import m.constants.SchemaFields;

public final class ThrottleConfig extends h5_2 {
    private static volatile z5_2 cachedParser;
    /**
     * This initializer runs before the static block below, because static initializers run in
     * textual order. The block therefore receives a non-null default instance.
     */
    private static final ThrottleConfig defaultInstance = new ThrottleConfig();
    private int flags;
    private int retries = 14;
    private int timeoutSeconds = 11;
    private int maxSize = 60;

    static {
        h5_2.i(ThrottleConfig.class, ThrottleConfig.defaultInstance);
    }

    @Override
    public final Object d(int method) {
        // The runtime's method index is mapped to the cases handled below.
        switch (MethodCaseMap.cases[method - 1]) {
            case 1: {
                return new ThrottleConfig();
            }
            case 2: {
                return new DefaultInstance(ThrottleConfig.defaultInstance);
            }
            case 3: {
                return new e6_2(ThrottleConfig.defaultInstance, "", new Object[]{SchemaFields.THROTTLE_CONFIG_ENTRY, "", "", ""});
            }
            case 4: {
                return ThrottleConfig.defaultInstance;
            }
            case 5: {
                // Lazily creates the shared parser.
                z5_2 parser = ThrottleConfig.cachedParser;
                // Double-checked locking on the volatile field and the class monitor makes
                // concurrent first calls create only one parser.
                if(parser == null) {
                    synchronized (ThrottleConfig.class) {
                        parser = ThrottleConfig.cachedParser;
                        if(parser == null) {
                            parser = new ParserImpl(7);
                            ThrottleConfig.cachedParser = parser;
                        }
                    }
                }

                return parser;
            }
            case 6: {
                return Byte.valueOf(((byte)1));
            }
            case 7: {
                return null;
            }
        }

        throw new UnsupportedOperationException();
    }
}
