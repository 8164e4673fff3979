package app.common;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Base of the POI exporters: the activity that asked for the export, the progress dialog shown
 * while it runs, and the three steps the export task calls.
 */
public abstract class Exporter {
    public Activity activity;
    public Dialog progressDialog;

    public abstract String fileName();

    public abstract String serialize(List list) throws IOException;

    public abstract void writeFile(File file, List list) throws IOException;
}
