package app.strings;

/**
 * Messages of the null checks on casts.
 */
public final class ParamNames {
    public static String viewCastMessage = "null cannot be cast to non-null type com.torretia.gpsstatus2.view.ColorSelectorView";
}
