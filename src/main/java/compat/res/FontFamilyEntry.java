package compat.res;

/** A font family read from a font resource. */
public final class FontFamilyEntry {
}
