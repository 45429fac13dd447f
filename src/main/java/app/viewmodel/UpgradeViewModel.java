/*
 * A plain boolean, false until set. It is not LiveData, so a change notifies no observer and the
 * screen must read it itself.
 */
package app.viewmodel;

/**
 * Upgrade screen state: whether the admin portal was opened in the browser, so the screen knows it
 * comes back from there.
 */
public final class UpgradeViewModel extends BaseViewModel {
    public boolean adminPageOpened;

    public final boolean isAdminPageOpened() {
        return adminPageOpened;
    }

    public final void setAdminPageOpened(boolean adminPageOpened) {
        this.adminPageOpened = adminPageOpened;
    }
}
