/*
 * Supplies ExoPlayer data sources that read media through one shared on-disk cache, fetching
 * misses upstream and writing fetched bytes back. The constructor fixes the size limits and builds
 * the upstream factory. createDataSource lazily opens the SimpleCache and wraps it, with a fresh
 * upstream source, for each source it returns.
 */
package app.player;

import android.content.Context;

import app.util.FileUtil;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;

import com.alrivo.xogo.R;

import java.io.File;

/**
 * Builds sources backed by a disk cache in FileUtil's video cache directory. Both sizes are in bytes.
 */
public final class CacheDataSourceFactory implements DataSource.Factory {

    public final Context context;
    public final long cacheSize;
    public final long maxFileSize;
    public final DefaultDataSourceFactory upstreamFactory;
    /**
     * Null until the first createDataSource call.
     */
    public SimpleCache cache;

    public CacheDataSourceFactory(Context context, long cacheSize, long maxFileSize) {

        this.context = context;
        this.cacheSize = cacheSize;
        this.maxFileSize = maxFileSize;

        String userAgent = Util.getUserAgent(this.context,
                this.context.getString(R.string.app_name));

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        // DefaultDataSourceFactory reads local file, asset and content URIs itself. It hands
        // http(s) URIs to the HTTP factory, which sends the app-name user agent; both report to
        // the same bandwidth meter.
        upstreamFactory = new DefaultDataSourceFactory(this.context, bandwidthMeter,
                new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter));
    }

    @Override
    public DataSource createDataSource() {
        LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(cacheSize);

        // Built on the first createDataSource() call only. Every later source shares this instance.
        if (cache == null)
            cache = new SimpleCache(new File(FileUtil.INSTANCE.getVideoCachePath()), evictor);

        // Hits are read through FileDataSource, and misses go upstream and are written by
        // CacheDataSink in files of at most maxFileSize bytes. FLAG_BLOCK_ON_CACHE waits while
        // another source is writing the same range. FLAG_IGNORE_CACHE_ON_ERROR reads from upstream
        // after a cache error.
        return new CacheDataSource(this.cache, upstreamFactory.createDataSource(),
                new FileDataSource(),
                new CacheDataSink(this.cache,
                        maxFileSize),
                CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null);
    }
}
