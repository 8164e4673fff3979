/*
 * Dialog button listener that does nothing, used for the diagnose dialog's OK button.
 */
package com.torretia.gpsstatus2.sensor

import android.content.DialogInterface

internal object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Do nothing
    }
}
