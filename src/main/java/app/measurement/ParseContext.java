package app.measurement;

/** What settings are parsed for. */
public interface ParseContext {
}
