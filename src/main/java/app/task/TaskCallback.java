package app.task;

import android.content.Intent;
import android.widget.Toast;

import app.export.ExportResult;

import export.AdWrapper;

/**
 * Receives a finished file export (kind 18): the file goes to the share chooser with the
 * request's MIME type; a failure shows its message.
 */
public final class TaskCallback {
    public final int kind;
    public final Object target;

    public TaskCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(ExportResult result) {
        AdWrapper request = (AdWrapper) target;
        if (!result.success) {
            Toast.makeText(request.activity, result.errorMessage, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(request.activity, result.successMessage, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(request.mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, result.uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        request.activity.startActivity(Intent.createChooser(intent, null));
    }
}
