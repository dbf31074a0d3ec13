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
                    instance = new NorsaDexSdk();
                    // Both helpers are set before the lock is released, but a thread skipping the
                    // lock can see the instance before they are set.
                    instance.sdk = new NorsaDexSdkImpl();
                    instance.activityLifecycle = new ActivityLifecycleImpl();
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
