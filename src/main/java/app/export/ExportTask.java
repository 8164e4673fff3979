package app.export;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import app.common.Exporter;
import app.controller.ControllerHolder;
import app.task.TaskCallback;

import com.torretia.gpsstatus2.R;

import java.io.File;
import java.io.IOException;

/**
 * Runs an export in the background. Mode 0 writes a file into the cache folder and hands its
 * content uri to the ItemsAndSettings callback; mode 1 hands the exported text to the
 * ItemsAndPreferences callback. The progress dialog closes when the result arrives.
 */
public final class ExportTask extends AsyncTask<Object, Void, ExportResult> {
    public final int mode;
    public final Exporter exporter;
    private Object callback;

    public ExportTask(int mode, Exporter exporter) {
        this.mode = mode;
        this.exporter = exporter;
    }

    @Override
    protected ExportResult doInBackground(Object... params) {
        Activity activity = exporter.activity;
        try {
            if (mode == 0) {
                ItemsAndSettings request = (ItemsAndSettings) params[0];
                callback = request.settings;
                File file = new File(activity.getCacheDir(), exporter.fileName());
                exporter.writeFile(file, request.items);
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                return new ExportResult(uri, activity.getString(R.string.toast_export_file, file.getName()));
            }
            ItemsAndPreferences request = (ItemsAndPreferences) params[0];
            callback = request.preferences;
            return new ExportResult(null, exporter.serialize(request.items));
        } catch (IOException e) {
            return new ExportResult(activity.getString(R.string.toast_export_failed, e.getMessage()));
        }
    }

    @Override
    protected void onPostExecute(ExportResult result) {
        exporter.progressDialog.dismiss();
        if (mode == 0) {
            ((TaskCallback) callback).onResult(result);
        } else {
            ((ControllerHolder) callback).onResult(result);
        }
    }
}
