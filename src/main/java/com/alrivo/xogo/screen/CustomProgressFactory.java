package com.alrivo.xogo.screen;

import b0.x.b.a;
import b0.x.c.j;

import com.alrivo.xogo.custom_view.CustomProgress;

public final class CustomProgressFactory
extends j
implements a {
    /**
     * Holds no state, so one instance is shared; each a() call builds a new CustomProgress.
     */
    public static final CustomProgressFactory INSTANCE = new CustomProgressFactory();

    public CustomProgressFactory() {
        super(0);
    }

    @Override
    public Object a() {
        return new CustomProgress();
    }
}
