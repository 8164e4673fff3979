// Stand-in for AppCompat's SearchView (not on Maven Central): the query field and the go, voice
// and close buttons, with the members the app calls; the buttons show as the query asks.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    public final EditText mSearchSrcTextView;
    public final ImageView mGoButton;
    public final ImageView mVoiceButton;
    public final ImageView mCloseButton;
    public CharSequence mUserQuery;
    public boolean mVoiceButtonEnabled;
    public boolean mIconified;
    public OnQueryTextListener mOnQueryChangeListener;
    public CharSequence mOldQueryText;

    public SearchView(Context context) {
        super(context);
        mSearchSrcTextView = new EditText(context);
        mGoButton = new ImageView(context);
        mVoiceButton = new ImageView(context);
        mCloseButton = new ImageView(context);
        addView(mSearchSrcTextView);
        addView(mGoButton);
        addView(mVoiceButton);
        addView(mCloseButton);
    }

    public void updateSubmitButton(boolean hasText) {
        mGoButton.setVisibility(hasText && !mIconified ? View.VISIBLE : View.GONE);
    }

    public void updateCloseButton() {
        mCloseButton.setVisibility(TextUtils.isEmpty(mSearchSrcTextView.getText()) ? View.GONE : View.VISIBLE);
    }

    public void updateSubmitArea() {
    }

    public interface OnQueryTextListener {
        boolean onQueryTextChange(String newText);
    }
}
