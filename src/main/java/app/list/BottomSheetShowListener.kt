/*
 * Makes a BottomSheetDialog open fully expanded as soon as it shows, by finding the sheet
 * container and setting its behavior state. It is a stateless singleton, so one instance can serve
 * any number of dialogs.
 */
package app.list

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alrivo.xogo.R

object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Throws if this listener is attached to a dialog that is not a BottomSheetDialog.
        val bottomSheetInternal: BottomSheetDialog = di as BottomSheetDialog
        val bottomSheet = bottomSheetInternal.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Throws if the dialog has no design_bottom_sheet view.
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
