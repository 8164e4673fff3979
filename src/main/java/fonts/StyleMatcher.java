package fonts;

/** Matches fonts to a requested style. */
public final class StyleMatcher {
    public final int kind;

    public StyleMatcher(int kind) {
        this.kind = kind;
    }
}
