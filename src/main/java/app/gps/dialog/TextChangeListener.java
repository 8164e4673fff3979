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
     * Target must be a PoiEditDialog for types 0 and 1 and a SearchView for any other type. A
     * mismatch surfaces as a ClassCastException on the first text change, not here.
     */
    public final int type;
    public final Object target;

    public TextChangeListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    private void ignoreAfterTextChanged(Editable editable) {}

    private void ignoreTextChanged(int i, int i2, int i3, CharSequence sequence) {}

    /**
     * Types 0 and 1 only null-check the text here and in afterTextChanged; all work is done in
     * onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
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
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean hasText = true;
        switch (this.type) {
            case 0:
                PoiEditDialog poiEditDialog = (PoiEditDialog) this.target;
                // Null or zero-length text is invalid; any other text, even only spaces, passes.
                if (charSequence == null || charSequence.length() == 0) {
                    hasText = false;
                }
                if (hasText) {
                    poiEditDialog.nameValid = true;
                    TextInputLayout textInputLayout = poiEditDialog.poi_location_dialog_name;
                    if (textInputLayout != null) {
                        textInputLayout.setError(null);
                    } else {
                        // The call is expected to throw. throw null ends the branch either way, so
                        // nothing goes on with a null layout.
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                        throw null;
                    }
                } else {
                    poiEditDialog.nameValid = false;
                    TextInputLayout textInputLayout2 = poiEditDialog.poi_location_dialog_name;
                    if (textInputLayout2 != null) {
                        textInputLayout2.setError(poiEditDialog.activity.getString(R.string.toast_invalid_location_name));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("poi_location_dialog_name");
                        throw null;
                    }
                }
                // Runs after every change, once the flag and error are settled, whichever branch
                // was taken.
                poiEditDialog.updateButtons();
                return;
            case 1:
                String locationFieldName = PoiDialogStrings.poiLocationDialogLocation;
                PoiEditDialog poiEditDialog2 = (PoiEditDialog) this.target;
                if (charSequence == null || charSequence.length() == 0) {
                    hasText = false;
                }
                if (hasText) {
                    try {
                        TextInputLayout textInputLayout3 = poiEditDialog2.poi_location_dialog_location;
                        if (textInputLayout3 != null) {
                            EditText editText = textInputLayout3.getEditText();
                            Intrinsics.checkNotNull(editText);
                            // Before parsing, ':' becomes '*', '/' becomes a space and ',' becomes
                            // '.', so "12,5" is parsed as "12.5". A null edit text or a parse
                            // failure throws into the catch below.
                            poiEditDialog2.newLocation = PoiFormatter.parse(editText.getText().toString().replace(':', '*').replace('/', ' ').replace(',', '.'));
                            poiEditDialog2.locationValid = true;
                            TextInputLayout textInputLayout4 = poiEditDialog2.poi_location_dialog_location;
                            if (textInputLayout4 != null) {
                                textInputLayout4.setError(null);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                            throw null;
                        }
                    } catch (Exception unused) {
                        poiEditDialog2.locationValid = false;
                        TextInputLayout textInputLayout5 = poiEditDialog2.poi_location_dialog_location;
                        if (textInputLayout5 != null) {
                            textInputLayout5.setError(poiEditDialog2.activity.getString(R.string.toast_invalid_location));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                            throw null;
                        }
                    }
                } else {
                    poiEditDialog2.locationValid = false;
                    TextInputLayout textInputLayout6 = poiEditDialog2.poi_location_dialog_location;
                    if (textInputLayout6 != null) {
                        textInputLayout6.setError(poiEditDialog2.activity.getString(R.string.toast_invalid_location));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException(locationFieldName);
                        throw null;
                    }
                }
                poiEditDialog2.updateButtons();
                return;
            default:
                SearchView searchView = (SearchView) this.target;
                Editable text = searchView.mSearchSrcTextView.getText();
                searchView.mUserQuery = text;
                boolean isEmpty = TextUtils.isEmpty(text);
                searchView.updateSubmitButton(!isEmpty);
                int visibility = View.GONE;
                if (searchView.mVoiceButtonEnabled && !searchView.mIconified && isEmpty) {
                    searchView.mGoButton.setVisibility(View.GONE);
                    visibility = View.VISIBLE;
                }
                searchView.mVoiceButton.setVisibility(visibility);
                searchView.updateCloseButton();
                searchView.updateSubmitArea();
                if (searchView.mOnQueryChangeListener != null && !TextUtils.equals(charSequence, searchView.mOldQueryText)) {
                    searchView.mOnQueryChangeListener.onQueryTextChange(charSequence.toString());
                }
                searchView.mOldQueryText = charSequence.toString();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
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
