// Stand-in for Material's TextInputLayout (not on Maven Central): a vertical LinearLayout round
// an EditText, with a hint and an error line below it.
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the first EditText child and copies the hint onto it as a plain hint, not Material's
 * floating label; after inflation it appends a red error TextView that setError shows or hides.
 */
public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private final TextView errorView;
    private boolean errorEnabled;
    private boolean hintEnabled = true;
    private boolean hintAnimationEnabled;
    private CharSequence hint;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(GONE);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            if (hint != null) {
                editText.setHint(hint);
            }
        }
        super.addView(child, index, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(errorView);
    }

    public EditText getEditText() {
        return editText;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (editText != null && hintEnabled) {
            editText.setHint(hint);
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
    }

    public boolean isHintEnabled() {
        return hintEnabled;
    }

    /**
     * In this stub the flag is only stored and changes nothing, unlike Material, which uses it to
     * animate the floating hint.
     */
    public void setHintAnimationEnabled(boolean enabled) {
        hintAnimationEnabled = enabled;
    }

    public boolean isHintAnimationEnabled() {
        return hintAnimationEnabled;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            errorView.setVisibility(GONE);
        }
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setError(CharSequence error) {
        if (error != null && !errorEnabled) {
            setErrorEnabled(true);
        }
        errorView.setText(error);
        errorView.setVisibility(error == null ? GONE : VISIBLE);
    }

    public CharSequence getError() {
        return errorView.getVisibility() == VISIBLE ? errorView.getText() : null;
    }
}
