package holders;

/**
 * The POI list's data holder; the list declares one but reads nothing from it.
 */
public final class DataHolder {
}
