/*
 * Holds local and remote module versions and a selection code; both constructors leave all three
 * at zero.
 */
package app.compat;

public final class ModuleLoadResult {

    public int localVersion;
    public int remoteVersion;
    public int selection;

    public ModuleLoadResult() {
        this.selection = 0;
        this.localVersion = 0;
        this.remoteVersion = 0;
    }

    public ModuleLoadResult(int i) {
    }
}
