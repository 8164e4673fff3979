/*
 * Builder for a lite message that adds nothing to the base builder.
 */
package unnamed;

public final class SessionMessageBuilder extends LiteMessageBuilder {
    public SessionMessageBuilder(LiteMessage message) {
        super(message);
    }
}
