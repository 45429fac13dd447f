/*
 * Dispatches clicks on the home screen by the kind fixed at construction. A click opens the menu,
 * switches between the library and playlist views, or starts the add item, playlist detail or
 * device screen.
 */
package app.list;

import android.content.Intent;
import android.view.View;

import com.alrivo.xogo.screen.AddLibraryItemActivity;
import com.alrivo.xogo.screen.DeviceActivity;
import com.alrivo.xogo.screen.HomeActivity;
import com.alrivo.xogo.screen.PlaylistDetailActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public HomeClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 1 and 2 lead to the same library view and kinds 3 and 4 to the same playlist view,
        // so paired controls trigger one switch.
        switch (this.kind) {
            case 0:
                HomeActivity.openMenu((HomeActivity) this.target);
                return;
            case 1:
                HomeActivity.showLibrary((HomeActivity) this.target);
                return;
            case 2:
                HomeActivity.showLibrary((HomeActivity) this.target);
                return;
            case 3:
                HomeActivity.showPlaylists((HomeActivity) this.target);
                return;
            case 4:
                HomeActivity.showPlaylists((HomeActivity) this.target);
                return;
            // Kinds 5 to 7 start a screen through an explicit Intent with no extras, and the home
            // activity is not finished here.
            case 5:
                ((HomeActivity) this.target).startActivity(new Intent((HomeActivity) this.target, AddLibraryItemActivity.class));
                return;
            case 6:
                ((HomeActivity) this.target).startActivity(new Intent((HomeActivity) this.target, PlaylistDetailActivity.class));
                return;
            case 7:
                ((HomeActivity) this.target).startActivity(new Intent((HomeActivity) this.target, DeviceActivity.class));
                return;
            // Any other kind throws NullPointerException when the view is clicked.
            default:
                throw null;
        }
    }
}
