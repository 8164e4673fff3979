/*
 * A message class whose method d answers the runtime's requests by index. The possible answers are
 * a new instance, a builder over the shared default instance, a schema description, the default
 * instance itself, a lazily created shared parser, the constant byte 1 or null. The static block
 * creates the default instance and passes it, with the class, to the superclass's static i.
 */
package app.data;

public final class ClientIdentity extends h5_2 {
    private static volatile z5_2 cachedParser;
    private static final ClientIdentity defaultInstance;
    private int bitField;
    private String identifier;
    private String label;

    static {
        defaultInstance = new ClientIdentity();
        h5_2.i(ClientIdentity.class, ClientIdentity.defaultInstance);
    }

    public ClientIdentity() {
        super();
        this.label = "";
        this.identifier = "";
    }

    @Override
    public final Object d(int method) {
        // The runtime's method index is mapped to the cases handled below.
        switch (MethodCaseMap.cases[method - 1]) {
            case 1: {
                return new ClientIdentity();
            }
            case 2: {
                return new DefaultInstance(ClientIdentity.defaultInstance);
            }
            case 3: {
                return new e6_2(ClientIdentity.defaultInstance, "", new Object[]{"", "", ""});
            }
            case 4: {
                return ClientIdentity.defaultInstance;
            }
            case 5: {
                // Lazily creates the shared parser.
                z5_2 parser = ClientIdentity.cachedParser;
                // Double-checked locking on the volatile field and the class monitor makes
                // concurrent first calls create only one parser.
                if(parser == null) {
                    synchronized (ClientIdentity.class) {
                        parser = ClientIdentity.cachedParser;
                        if(parser == null) {
                            parser = new ParserImpl(7);
                            ClientIdentity.cachedParser = parser;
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
