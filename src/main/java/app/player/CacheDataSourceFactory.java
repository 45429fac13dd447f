package app.player;

import android.content.Context;

import app.logging.FileStorage;
import c.d.a.a.p0.h;
import c.d.a.a.p0.l;
import c.d.a.a.p0.n;
import c.d.a.a.p0.p;
import c.d.a.a.p0.q;
import c.d.a.a.p0.x.j;
import c.d.a.a.q0.u;

import com.alrivo.xogo.R;

import java.io.File;

/**
 * Builds sources backed by a disk cache in FileStorage's cache directory. Both sizes are in bytes.
 */
public final class CacheDataSourceFactory implements h.a {

    public final Context context;
    public final long cacheSize;
    public final long maxFileSize;
    public final n upstreamFactory;
    public j cache;

    public CacheDataSourceFactory(Context context, long cacheSize, long maxFileSize) {

        this.context = context;
        this.cacheSize = cacheSize;
        this.maxFileSize = maxFileSize;

        // The user agent is derived from the app name resource.
        String userAgent = u.a(this.context,
                this.context.getString(R.string.app_name));

        l bandwidthMeter = new l();
        upstreamFactory = new n(this.context, bandwidthMeter,
                new p(userAgent, bandwidthMeter));
    }

    @Override
    public h a() {
        c.d.a.a.p0.x.h evictor = new c.d.a.a.p0.x.h(cacheSize);

        // Built on the first a() call only. Every later source shares this instance.
        if (cache == null)
            cache = new j(new File(FileStorage.INSTANCE.getCacheDirectoryPath()), evictor);

        return new c.d.a.a.p0.x.c_2(this.cache, upstreamFactory.a(),
                new q(null),
                new c.d.a.a.p0.x.b(this.cache,
                        maxFileSize),
                3);
    }
}
