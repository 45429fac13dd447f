package app.list;

import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.LoginActivity;
import com.alrivo.xogo.screen.WebActivity;

/**
 * Both kinds open a page in WebActivity through the WEB_URL extra. Kind 1 opens the password reset
 * page and kind 0 the getting-started page. Any other kind throws NullPointerException.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Intent intent = new Intent((LoginActivity) this.target, WebActivity.class);
                intent.putExtra("WEB_URL", "https://admin.signage.example/Home/ForgetPassword");
                ((LoginActivity) this.target).startActivity(intent);
                return;
            }
            throw null;
        }
        Intent intent2 = new Intent((LoginActivity) this.target, WebActivity.class);
        intent2.putExtra("WEB_URL", "https://www.signage.example/getting-started");
        ((LoginActivity) this.target).startActivity(intent2);
    }
}
