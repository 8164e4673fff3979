package ui.insets;

/** Something started and stopped with its host. */
public interface VersionHolder {
    void onStart();

    void onStop();
}
