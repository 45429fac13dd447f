/*
 * Lazy initializer that creates the activity's ProgressDialogHelper on first use; one stateless
 * INSTANCE serves every activity.
 */
package com.alrivo.xogo.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.progress.ProgressDialogHelper;

public final class CustomProgressFactory
extends Lambda
implements Function0 {
    public static final CustomProgressFactory INSTANCE = new CustomProgressFactory();

    public CustomProgressFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ProgressDialogHelper();
    }
}
