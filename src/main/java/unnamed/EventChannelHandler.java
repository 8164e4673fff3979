/*
 * A subtype of ChannelCallback that adds no members of its own.
 */
package unnamed;

public interface EventChannelHandler extends ChannelCallback {
}
