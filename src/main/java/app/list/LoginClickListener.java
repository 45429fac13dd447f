package app.list;

import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.LoginActivity;
import com.alrivo.xogo.screen.WebActivity;

/**
 * Both ids open a page in WebActivity through the WEB_URL extra. Id 1 opens the password reset
 * page and id 0 the getting-started page. Any other id throws NullPointerException.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public LoginClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.id;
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
