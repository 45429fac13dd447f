/*
 * Callback that receives player state changes and error notices.
 */
package app.player;

public interface PlayerStateListener {

    public void onPlayerStateChanged(int playbackState);

    public void onPlayerError();
}
