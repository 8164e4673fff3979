package modules;

/** A module's versions and which one is chosen: -1 local, 0 none, 1 remote. */
public final class VersionSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
