/*
 * Opens the license agreement page in WebActivity when clicked, passing the page address through
 * the WEB_URL extra.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.SignupActivity;
import com.alrivo.xogo.screen.WebActivity;

public final class SignupEulaClickListener implements View.OnClickListener {

    public final SignupActivity activity;

    public SignupEulaClickListener(SignupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        Intent intent = new Intent(activity, WebActivity.class);
        // The address is a fixed constant and is not taken from settings or the view model.
        intent.putExtra("WEB_URL", "https://www.vendor.example/eula");
        activity.startActivity(intent);
    }
}
