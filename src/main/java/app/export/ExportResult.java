/*
 * Carries an export outcome. The first constructor marks success with an optional Uri and a
 * required message, and the second marks failure with a required message. Only the success flag is
 * fixed after construction.
 */
package app.export;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ExportResult {
    public String errorMessage;
    public final boolean success;
    public String successMessage;
    public Uri uri;

    public ExportResult(Uri uri, String successMessage) {
        Intrinsics.checkNotNullParameter(successMessage, "successMessage");
        this.success = true;
        this.uri = uri;
        this.successMessage = successMessage;
    }

    public ExportResult(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.success = false;
        this.errorMessage = errorMessage;
    }
}
