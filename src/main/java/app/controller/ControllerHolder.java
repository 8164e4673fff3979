package app.controller;

import android.content.Intent;
import android.widget.Toast;

import app.export.ExportResult;

import export.AdWrapper;

/**
 * Receives a finished text export (kind 17): the text goes to the share chooser with the
 * request's MIME type; a failure shows its message.
 */
public final class ControllerHolder {
    public final int kind;
    public final Object target;

    public ControllerHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(ExportResult result) {
        AdWrapper request = (AdWrapper) target;
        if (!result.success) {
            Toast.makeText(request.activity, result.errorMessage, Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(request.mimeType);
        intent.putExtra(Intent.EXTRA_TEXT, result.successMessage);
        request.activity.startActivity(Intent.createChooser(intent, null));
    }
}
