package app.player;

import android.content.Context;
import android.net.Uri;

import c.d.a.a.d0_2;
import c.d.a.a.e;
import c.d.a.a.e0_2;
import c.d.a.a.g;
import c.d.a.a.h;
import c.d.a.a.l0.d;
import c.d.a.a.l0.s;
import c.d.a.a.p0.l;
import c.d.a.a.p0.n;
import c.d.a.a.p0.p;
import c.d.a.a.q0.u;
import c.d.a.a.w;
import c.d.a.a.y;

import com.alrivo.xogo.R;

/**
 * Passes player state changes and errors on to eventListener. All other callbacks do nothing.
 */
public final class VideoPlayerManager implements y.b {

    public final PlayerStateListener eventListener;
    public d0_2 exoPlayer;

    public VideoPlayerManager(PlayerStateListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * Each prepare call builds a new player and replaces exoPlayer, so release() only reaches the
     * player from the latest call.
     */
    public final d0_2 preparePlayerWithCache(Context context, Uri videoUri) {
        l bandwidthMeter = new l();

        c.d.a.a.n0.a.a_2 abrFactory = new c.d.a.a.n0.a.a_2(bandwidthMeter);

        c.d.a.a.n0.c_2 trackSelector = new c.d.a.a.n0.c_2(abrFactory);

        g renderersFactory = new g(context);

        e loadControl = new e();
        exoPlayer = new d0_2(renderersFactory, trackSelector, loadControl);
        // 60 MiB cache, at most 5 MiB per cached file
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(context, 62914560L, 5242880L);
        c.d.a.a.i0.c_2 extractorsFactory = new c.d.a.a.i0.c_2();
        d mediaSource = new d(videoUri,
                dataSourceFactory, extractorsFactory, null, null);
        exoPlayer.b_4.a(this);
        exoPlayer.b_4.a(mediaSource);
        return exoPlayer;
    }

    /**
     * Same steps as preparePlayerWithCache, but the media source is built without
     * CacheDataSourceFactory.
     */
    public final d0_2 preparePlayer(Context context, Uri videoUri) {

        l bandwidthMeter = new l();

        c.d.a.a.n0.a.a_2 abrFactory = new c.d.a.a.n0.a.a_2(bandwidthMeter);

        c.d.a.a.n0.c_2 trackSelector = new c.d.a.a.n0.c_2(abrFactory);

        g renderersFactory = new g(context);

        e loadControl = new e();
        exoPlayer = new d0_2(renderersFactory, trackSelector, loadControl);

        String userAgent = u.a(context,
                context.getString(R.string.app_name));
        p http = new p(userAgent, null);

        n dataSourceFactory = new n(context, null, http);

        c.d.a.a.i0.c_2 extractorsFactory = new c.d.a.a.i0.c_2();
        d mediaSource = new d(videoUri,
                dataSourceFactory, extractorsFactory, null, null);
        exoPlayer.b_4.a(this);
        exoPlayer.b_4.a(mediaSource);
        return exoPlayer;
    }

    @Override
    public void a(h error) {
        eventListener.onPlayerError();
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        eventListener.onPlayerStateChanged(playbackState);
    }

    @Override
    public void a(w parameters) {
    }

    @Override
    public void a(e0_2 timeline, Object manifest, int reason) {
    }

    @Override
    public void a(s trackGroups, c.d.a.a.n0.g trackSelections) {
    }

    @Override
    public void a() {
    }

    @Override
    public void a(int value) {
    }

    @Override
    public void a(boolean value) {
    }

    @Override
    public void b(boolean value) {
    }

    @Override
    public void b(int value) {
    }

    /**
     * Does nothing if neither prepare method has run.
     */
    public final void release() {
        if (exoPlayer != null) {
            exoPlayer.b_4.b(this);
            exoPlayer.a();
        }
    }
}
