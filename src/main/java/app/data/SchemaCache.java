/*
 * A process-wide cache from message class to MessageCodec. The constructor chains two registries:
 * the outer one delegates to an inner one, whose delegate is an array of two info sources.
 * getSchema looks a class up in the cache and builds a codec on a miss. Because entries go in with
 * putIfAbsent, callers that race on the same class all receive the first codec stored.
 */
package app.data;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import app.util.Util;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();
    public final InfoRegistry registry;
    public final ConcurrentHashMap schemas = new ConcurrentHashMap();

    public SchemaCache() {
        InfoSource[] sources = {ParserImpl.INFO_SOURCE, InfoRegistry.DEFAULT};
        InfoRegistry inner = new InfoRegistry();
        inner.delegate = sources;
        InfoRegistry outer = new InfoRegistry();
        Charset charset = ByteUtil.UTF8;
        outer.delegate = inner;
        this.registry = outer;
    }

    public final MessageCodec getSchema(Class messageType) {
        Charset charset = ByteUtil.UTF8;
        if (messageType == null) {
            // A null class is rejected with a message that names the parameter.
            throw new NullPointerException("messageType");
        }
        ConcurrentHashMap cache = this.schemas;
        MessageCodec schema = (MessageCodec) cache.get(messageType);
        if (schema == null) {
            InfoRegistry lookup = this.registry;
            lookup.getClass();
            ProtoMessage.class.isAssignableFrom(messageType);
            // The lookup goes through the outer registry's delegate, so it reaches the inner
            // registry; that delegate must be an InfoRegistry.
            MessageLayout messageInfo = ((InfoRegistry) lookup.delegate).infoFor(messageType);
            // When bit 2 of the layout flags is set, the codec is built directly from the layout's
            // schema.
            if ((messageInfo.flags & 2) == 2) {
                schema = new MessageSchema2(messageInfo.schema);
            } else {
                ParserImpl parserImpl = BillingStrings.defaultParser;
                // The syntax maps to case 1, which uses no parser; every other syntax keeps the
                // default parser.
                switch (SyntaxSwitchMap.map[Util.ordinal(messageInfo.getSyntax())]) {
                    case 1:
                        parserImpl = null;
                        break;
                    default:
                        break;
                }
                schema = LayoutSchema.create(messageInfo, parserImpl);
            }
            // When another thread stored a codec first, that codec is returned and the one built
            // here is discarded.
            MessageCodec existing = (MessageCodec) cache.putIfAbsent(messageType, schema);
            if (existing != null) {
                return existing;
            }
        }
        return schema;
    }
}
