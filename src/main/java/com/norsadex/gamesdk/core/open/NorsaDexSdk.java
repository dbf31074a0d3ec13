package com.norsadex.gamesdk.core.open;

import com.norsadex.gamesdk.core.impl.ActivityLifecycleImpl;
import com.norsadex.gamesdk.core.impl.NorsaDexSdkImpl;
import com.norsadex.gamesdk.core.standard.INorsaDexActivityLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexSdk;

/**
 * <pre>
 *     desc   : sdk管理类
 * </pre>
 */
public final class NorsaDexSdk {

    private static volatile NorsaDexSdk instance;

    private INorsaDexActivityLifecycle activityLifecycle;

    private INorsaDexSdk sdk;

    public static NorsaDexSdk getInstance() {
        // Double-checked locking on a volatile field builds the instance and both helpers once
        // across threads.
        if (instance == null) {
            synchronized (NorsaDexSdk.class) {
                if (instance == null) {
                    NorsaDexSdk created = new NorsaDexSdk();
                    // Both helpers are set before the instance is published, so a thread skipping
                    // the lock never sees it without them.
                    created.sdk = new NorsaDexSdkImpl();
                    created.activityLifecycle = new ActivityLifecycleImpl();
                    instance = created;
                }
            }
        }
        return instance;
    }

    public INorsaDexActivityLifecycle getActivityLifecycle() {
        return activityLifecycle;
    }

    public INorsaDexSdk getSdk() {
        return sdk;
    }
}
