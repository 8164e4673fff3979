package app.export;

import android.net.Uri;

import r9.h_2;

/**
 * Either a success with uri and successMessage or a failure with errorMessage; the other case's
 * fields stay null.
 */
public final class ExportResult {
    public String errorMessage;
    public final boolean success;
    public String successMessage;
    public Uri uri;

    public ExportResult(Uri uri, String successMessage) {
        h_2.e(successMessage, "successMessage");
        this.success = true;
        this.uri = uri;
        this.successMessage = successMessage;
    }

    public ExportResult(String errorMessage) {
        h_2.e(errorMessage, "errorMessage");
        this.success = false;
        this.errorMessage = errorMessage;
    }
}
