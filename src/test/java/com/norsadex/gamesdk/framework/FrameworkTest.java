/*
 * Robolectric tests of framework helpers. They cover notch answers through the posted check task,
 * the channel ID read from the package file's zip comment, the base application starting the SDK,
 * null results from JsonUtils on bad input, and the currency taken from the default locale.
 */
package com.norsadex.gamesdk.framework;

import android.app.Activity;
import android.app.Application;
import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.InsetsState;
import android.view.ViewRootImpl;

import com.norsadex.gamesdk.core.base.NorsaDexBaseApp;
import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.handler.SdkManager;
import com.norsadex.gamesdk.core.module.PlatformModuleManager;
import com.norsadex.gamesdk.framework.common.util.ChannelUtils;
import com.norsadex.gamesdk.framework.common.util.DeviceUtil;
import com.norsadex.gamesdk.framework.common.util.NotchUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The framework calls the SDK rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void notchAnswersThroughTheCheckTaskWithAndWithoutACutout() {
        // setup() drives the activity through create, start and resume, so its decor view is
        // attached before NotchUtils gets it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotchUtils.initNotch(activity);
        final List<Boolean> results = new ArrayList<>();
        NotchUtils.NotchCallback callback = new NotchUtils.NotchCallback() {
            @Override
            public void isNotch(boolean isNotch) {
                results.add(isNotch);
            }
        };
        // No answer comes synchronously; it waits in the main looper until idleMainLooper runs the
        // posted task.
        NotchUtils.isNotch(callback);
        assertTrue(results.isEmpty());
        ShadowLooper.idleMainLooper();
        // There is no cutout yet, so the first answer is false.
        assertEquals("[false]", results.toString());
        assertFalse(NotchUtils.isNotchSync());

        ViewRootImpl root = activity.getWindow().getDecorView().getViewRootImpl();
        // Copies the current insets state, so only the cutout changes.
        InsetsState state = new InsetsState(root.getInsetsController().getState(), true);
        // An 80-pixel safe inset at the top, with a 280 by 80 bounding rectangle starting at x
        // 400. The top inset is what getNotchUp reports below.
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(400, 0, 680, 80), null, null));
        // Delivers the new state to the controller as if the system had reported it.
        root.getInsetsController().onStateChanged(state);
        NotchUtils.isNotch(callback);
        ShadowLooper.idleMainLooper();
        // The list accumulates, so the second answer is appended after the first.
        assertEquals("[false, true]", results.toString());
        assertEquals(80, NotchUtils.getNotchUp());
        assertTrue(NotchUtils.isNotchSync());
    }

    @Test
    public void channelIdIsThePackagesChannelOrZero() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the default package file the ID is "0".
        assertEquals("0", ChannelUtils.getChannelId(app));

        // Builds a minimal zip whose only entry is an empty manifest and whose archive comment
        // carries the channel name.
        File apk = File.createTempFile("channel", ".apk");
        apk.deleteOnExit();
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk));
        zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
        zip.closeEntry();
        zip.setComment("huawei");
        zip.close();
        // Pointing sourceDir at the temp file makes getChannelId read that comment.
        app.getApplicationInfo().sourceDir = apk.getPath();
        assertEquals("huawei", ChannelUtils.getChannelId(app));
    }

    /**
     * Runs with NorsaDexBaseApp as the application, so the app's own startup, not the test, fills
     * NorsaDex.app(), the game config and the platform module.
     */
    @Test
    @Config(application = NorsaDexBaseApp.class)
    public void baseAppStartsTheSdk() {
        assertTrue(NorsaDex.app() instanceof NorsaDexBaseApp);
        assertSame(RuntimeEnvironment.getApplication(), NorsaDex.app());
        // The game config loaded at startup has game_id 552.
        assertEquals("552", SdkManager.getInstance().getGameConfig().getGame_id());
        assertTrue(PlatformModuleManager.getInstance().getPlatformModule() instanceof com.norsadex.gamesdk.core.channel.NorsaDexPlatformModuleImpl);
    }

    @Test
    public void malformedOrMissingJsonGivesNull() {
        // Truncated JSON makes Gson throw a JsonParseException, which JsonUtils turns into null.
        assertNull(JsonUtils.fromJson("{\"game_id\":", NorsaDexGameConfig.class));
        // The cast selects the String overload. A null string gives null without an exception.
        assertNull(JsonUtils.fromJson((String) null, NorsaDexGameConfig.class));
        assertEquals("552", JsonUtils.fromJson("{\"game_id\":\"552\"}", NorsaDexGameConfig.class).getGame_id());
    }

    @Test
    public void currencyFollowsTheLocaleAndIsEmptyWithoutACountry() {
        Locale locale = Locale.getDefault();
        try {
            // Locale.CHINA has a country, so a currency code resolves. Locale.CHINESE has only a
            // language, so the currency is an empty string.
            Locale.setDefault(Locale.CHINA);
            assertEquals("CNY", DeviceUtil.getCurrency());
            Locale.setDefault(Locale.CHINESE);
            assertEquals("", DeviceUtil.getCurrency());
        } finally {
            // Restores the default so later tests in the same JVM keep their locale.
            Locale.setDefault(locale);
        }
    }
}
