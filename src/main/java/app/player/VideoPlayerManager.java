/*
 * Builds a SimpleExoPlayer for one progressive media URI, reading either through
 * CacheDataSourceFactory's disk cache or straight from its source, and returns it to the caller.
 * Each prepare method registers this object as the player's listener. State changes and errors are
 * forwarded to the PlayerStateListener given at construction, and other events are ignored. The
 * latest player is kept in exoPlayer; release detaches the listener and frees it, acting only on
 * the player from the most recent prepare call.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import com.alrivo.xogo.R;

public final class VideoPlayerManager implements Player.EventListener {

    /**
     * Used in player callbacks without a null check, so it must not be null.
     */
    public final PlayerStateListener eventListener;
    public SimpleExoPlayer exoPlayer;

    public VideoPlayerManager(PlayerStateListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Same setup as preparePlayer except for the data source. Returns the player that is also
     * stored in exoPlayer.
     */
    public final SimpleExoPlayer preparePlayerWithCache(Context context, Uri videoUri) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        AdaptiveTrackSelection.Factory abrFactory = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(abrFactory);

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

        DefaultLoadControl loadControl = new DefaultLoadControl();
        // The adaptive track selector and the bandwidth meter let the player choose among tracks
        // by measured throughput when a source offers several.
        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();
        // 60 MiB cache, at most 5 MiB per cached file
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(context, 62914560L, 5242880L);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // ProgressiveMediaSource handles single-file media. DefaultExtractorsFactory picks the
        // container parser by sniffing the data.
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));
        // Adding the listener before prepare lets the first state changes reach eventListener.
        exoPlayer.addListener(this);
        // Loading starts here; playback starts only once the caller sets playWhenReady.
        exoPlayer.prepare(mediaSource);
        return exoPlayer;
    }

    public final SimpleExoPlayer preparePlayer(Context context, Uri videoUri) {

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        AdaptiveTrackSelection.Factory abrFactory = new AdaptiveTrackSelection.Factory();

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(abrFactory);

        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);

        DefaultLoadControl loadControl = new DefaultLoadControl();
        exoPlayer = new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();

        String userAgent = Util.getUserAgent(context,
                context.getString(R.string.app_name));
        // Passing null as the transfer listener means these requests feed no bandwidth
        // measurement.
        DefaultHttpDataSourceFactory http = new DefaultHttpDataSourceFactory(userAgent, null);

        // Local URIs are read directly; http(s) URIs go through the HTTP factory with the app-name
        // user agent.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, null, http);

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(
                dataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(videoUri));
        exoPlayer.addListener(this);
        exoPlayer.prepare(mediaSource);
        return exoPlayer;
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The exception is not passed on; the listener learns only that an error happened.
        eventListener.onPlayerError();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // playWhenReady is not passed on. playbackState is one of Player.STATE_IDLE,
        // STATE_BUFFERING, STATE_READY or STATE_ENDED.
        eventListener.onPlayerStateChanged(playbackState);
    }

    /**
     * This and the callbacks below do nothing.
     */
    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onPositionDiscontinuity(int value) {
    }

    @Override
    public void onLoadingChanged(boolean value) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public void onRepeatModeChanged(int value) {
    }

    public final void release() {
        // A release call made before any prepare does nothing.
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            exoPlayer.release();
        }
    }
}
