/*
 * Validates the POI edit dialog's fields, or keeps a SearchView in step, as text changes; the type
 * chosen at construction picks the branch and fixes what the target must be. Only onTextChanged
 * does real work. Types 0 and 1 update the dialog's validity flags and field errors and then call
 * updateButtons, while any other type copies the query into the SearchView and refreshes its
 * buttons and query listener. The before and after callbacks only check for null text on types 0
 * and 1.
 */
package app.gps.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;

import com.torretia.gpsstatus2.R;
import com.google.android.material.carousel.PoiDialogStrings;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import platform.compat.PoiFormatter;

/**
 * Text watcher for the POI dialog's name field (type 0), its location field (type 1) and a
 * {@link SearchView} (any other type).
 */
public final class TextChangeListener implements TextWatcher {
    /**
     * 0 selects the name field, 1 the location field, and any other value a SearchView.
     */
    public final int type;
    /**
     * Cast on each text change, to PoiEditDialog for types 0 and 1 and to SearchView otherwise; an
     * object of the wrong class throws ClassCastException at that point.
     */
    public final Object target;

    public TextChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private void ignoreAfterTextChanged(Editable editable) {}

    private void ignoreTextChanged(int start, int before, int count, CharSequence text) {}

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
                // Kotlin's parameter check throws NullPointerException for null text; types 0 and
                // 1 do nothing more here.
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence newText, int start, int before, int count) {
        boolean hasText = true;
        switch (this.type) {
            case 0:
                PoiEditDialog poiEditDialog = (PoiEditDialog) this.target;
                // Null or empty text counts as missing; any other content, even whitespace, is
                // accepted as a name.
                if (newText == null || newText.length() == 0) {
                    hasText = false;
                }
                if (hasText) {
                    poiEditDialog.nameValid = true;
                    TextInputLayout nameLayout = poiEditDialog.poi_location_dialog_name;
                    if (nameLayout != null) {
                        nameLayout.setError(null);
                    } else {
                        // An unset layout throws Kotlin's UninitializedPropertyAccessException, so
                        // the throw null after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                        throw null;
                    }
                } else {
                    poiEditDialog.nameValid = false;
                    TextInputLayout nameLayout = poiEditDialog.poi_location_dialog_name;
                    if (nameLayout != null) {
                        nameLayout.setError(poiEditDialog.activity.getString(R.string.toast_invalid_location_name));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                        throw null;
                    }
                }
                // Runs after every change, valid or not, so the dialog's buttons reflect the new
                // nameValid.
                poiEditDialog.updateButtons();
                return;
            case 1:
                String locationFieldName = PoiDialogStrings.poiLocationDialogLocation;
                PoiEditDialog editDialog = (PoiEditDialog) this.target;
                if (newText == null || newText.length() == 0) {
                    hasText = false;
                }
                if (hasText) {
                    try {
                        TextInputLayout locationLayout = editDialog.poi_location_dialog_location;
                        if (locationLayout != null) {
                            // Parses the field's current EditText content, not newText.
                            EditText editText = locationLayout.getEditText();
                            Intrinsics.checkNotNull(editText);
                            // Before parsing, ':' becomes '*', '/' a space and ',' a dot, so
                            // 48:51,5/2:21 becomes 48*51.5 2*21. newLocation is assigned only when
                            // parsing succeeds, so a failure keeps the previous value.
                            editDialog.newLocation = PoiFormatter.parse(editText.getText().toString().replace(':', '*').replace('/', ' ').replace(',', '.'));
                            editDialog.locationValid = true;
                            TextInputLayout locationLayoutAgain = editDialog.poi_location_dialog_location;
                            if (locationLayoutAgain != null) {
                                locationLayoutAgain.setError(null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                            throw null;
                        }
                    } catch (Exception ignored) {
                        // Any exception from reading or parsing marks the location invalid and
                        // shows the invalid-location error.
                        editDialog.locationValid = false;
                        TextInputLayout locationLayout = editDialog.poi_location_dialog_location;
                        if (locationLayout != null) {
                            locationLayout.setError(editDialog.activity.getString(R.string.toast_invalid_location));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                            throw null;
                        }
                    }
                } else {
                    // Empty text gets the same invalid state and error as text that fails to
                    // parse.
                    editDialog.locationValid = false;
                    TextInputLayout locationLayout = editDialog.poi_location_dialog_location;
                    if (locationLayout != null) {
                        locationLayout.setError(editDialog.activity.getString(R.string.toast_invalid_location));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                        throw null;
                    }
                }
                // Called on every branch so the buttons track locationValid.
                editDialog.updateButtons();
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                // Reads the query from the search text view itself and stores it as the user
                // query.
                Editable text = searchView.mSearchSrcTextView.getText();
                searchView.mUserQuery = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                // Submit is offered only when the text is not empty.
                searchView.updateSubmitButton(!isEmpty);
                int visibility = View.GONE;
                // The voice button shows only when voice search is enabled, the view is expanded
                // and the text is empty, and the go button is hidden in that case; otherwise the
                // voice button stays gone.
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && isEmpty) {
                    searchView.mGoButton.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.mVoiceButton.setVisibility(visibility);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                // The listener fires only when the text differs from the last seen query, so the
                // same text twice notifies once.
                if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(newText, searchView.mOldQueryText)) {
                    searchView.mOnQueryChangeListener.onQueryTextChange(newText.toString());
                }
                // Updated even when no listener is set, so the next comparison uses the latest
                // text.
                searchView.mOldQueryText = newText.toString();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
                // Null check only; nothing else happens after a change.
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(s, "s");
                return;
            default:
                return;
        }
    }
}
