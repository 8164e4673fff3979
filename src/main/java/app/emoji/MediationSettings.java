package app.emoji;

/** The emoji configuration that loads its font through a loader. */
public final class MediationSettings {
    public final EmojiFontLoader loader;

    public MediationSettings(EmojiFontLoader loader) {
        this.loader = loader;
    }
}
