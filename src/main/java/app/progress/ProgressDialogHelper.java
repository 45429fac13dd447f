/*
 * Builds and drives a titleless dialog with a progress bar and a text label: showDialog creates it
 * and caches both views, updateProgress writes one value into both, and dismissDialog closes it.
 * updateProgress uses the cached views, so it needs an earlier showDialog call.
 */
package app.progress;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrivo.xogo.R;

import java.util.Locale;

public class ProgressDialogHelper {

    public Dialog dialog;
    public TextView progressText;
    public ProgressBar progressBar;

    public void dismissDialog() {
        // Only a dialog that is showing gets dismissed and cleared; a hidden one stays referenced.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public void updateProgress(int progress) {
        // Progress 45 shows "45%"; the doubled percent sign prints a literal percent.
        progressText.setText(String.format(Locale.getDefault(),"%d%%", progress));
        progressBar.setProgress(progress);
    }

    public void showDialog(Context context, String message, boolean isCancelable) {
        // Each call replaces the dialog and view fields without dismissing an earlier dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.prograss_bar_dialog);

        progressBar = dialog.findViewById(R.id.progress_bar);
        progressBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary)));
        progressText = dialog.findViewById(R.id.progress_text);

        // With a null message the label keeps the layout's text.
        if (message != null) {
            progressText.setText(message);
        }

        progressText.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(false);
        // One flag governs both back-press and outside-touch cancelling.
        dialog.setCancelable(isCancelable);
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.show();
    }

    /** showDialog under the name the library item observers use. */
    public void show(Context context, String message, boolean isCancelable) {
        showDialog(context, message, isCancelable);
    }

    /** dismissDialog under the name the library item observers use. */
    public void dismiss() {
        dismissDialog();
    }

}
