package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * What a DialogBuilder puts into the dialog it builds. A view set here wins over
 * viewLayoutResId; 0 means no layout.
 */
public final class DialogParams {
    public final Context context;
    public int iconId;
    public CharSequence title;
    public CharSequence message;
    public View view;
    public int viewLayoutResId;
    public boolean cancelable = true;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralButtonText;
    public DialogInterface.OnClickListener neutralButtonListener;
    /** A list of choices; a tap passes its index to itemsListener. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemsListener;

    public DialogParams(Context context) {
        this.context = context;
    }
}
