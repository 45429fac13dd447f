/*
 * One action class serves two callbacks of PlaylistDetailViewModel, chosen by the type given to
 * the constructor.
 */
package app.viewmodel;

import com.alrivo.xogo.R;

import io.reactivex.functions.Action;

/**
 * Type 0 only stops loading; type 1 shows the name-in-use message; any other type throws a
 * NullPointerException. Target must be a PlaylistDetailViewModel.
 */
public final class PlaylistNameCheckAction implements Action {
    private final int type;
    private final PlaylistDetailViewModel target;
    
    @java.lang.Override
    public final void run() {
        int currentType = type;
        if (currentType != 0) {
            if (currentType != 1) {
                throw null;
            }
            // postValue may be called off the main thread; observers get the value later on the
            // main thread.
            target.getToastMessage().postValue(R.string.message_specified_name_is_in_use);
            return;
        }
        target.isLoading().postValue(false);
    }
    
    public PlaylistNameCheckAction(final int type, PlaylistDetailViewModel target) {
        super();
        this.type = type;
        this.target = target;
    }
}
