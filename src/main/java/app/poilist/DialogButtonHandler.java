/*
 * One button listener shared by several dialogs, whose action depends only on type; the index of
 * the clicked button is ignored.
 */
package app.poilist;

import android.content.DialogInterface;

public final class DialogButtonHandler implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and selects the branch taken in onClick.
     */
    public final int type;

    public DialogButtonHandler(int type) {
        this.type = type;
    }

    private final void ignoreClick(DialogInterface dialogInterface, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Types 1, 2 and 4 dismiss the dialog. Types 3, 5, 6, 7 and 8 cancel it, which for a
        // Dialog also runs its cancel listener before dismissing. Types 0, 9 and any other value
        // do nothing here.
        switch (this.type) {
            case 0:
                break;
            case 1: {
                dialogInterface.dismiss();
                break;
            }
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.cancel();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.cancel();
                return;
            case 6:
                dialogInterface.cancel();
                return;
            case 7:
                dialogInterface.cancel();
                return;
            case 8:
                dialogInterface.cancel();
                return;
            case 9: {
                return;
            }
            default: {
                return;
            }
        }
    }
}
