package app.emoji;

import app.heartbeat.MiscHelper;

/** The glyph checker used from API 28. */
public final class EmojiStrategyApi28 extends MiscHelper {
    public EmojiStrategyApi28(int kind) {
        super(kind);
    }
}
