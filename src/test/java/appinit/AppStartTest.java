/*
 * Boots the manifest's App under Robolectric and checks what the registered initializers left
 * behind. BaseApp must hold the application before a late initializer runs, the start timer and
 * the MMKV folder must be set up, and a first-launch time must be stored. The test then checks
 * that UserTimeManager.init keeps a stored time rather than overwriting it.
 */
package appinit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.auto.service.AutoService;
import com.model.base.BaseApp;
import com.model.base.manager.UserTimeManager;
import com.tencent.mmkv.MMKV;

import core.App;
import core.AppInitializer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.AppStartTimer;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  /** Found before AutoAppInitializer on the class path, but ordered after it. */
  @AutoService(AppInitializer.class)
  public static class LateInitializer implements AppInitializer {
    static Application appBefore;

    @Override
    public int getOrder() {
      return 2000;
    }

    @Override
    public void initialize(Application application) {
      appBefore = BaseApp.app;
    }
  }

  @Test
  public void manifestApplicationRunsInitializersInOrder() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    assertSame(app, BaseApp.app);
    // The late initializer must see BaseApp.app already set, which holds only if App sorts by
    // getOrder() rather than by discovery order.
    assertSame(app, LateInitializer.appBefore);
    assertTrue(AppStartTimer.startTime > 0);
    assertTrue(new File(app.getFilesDir(), "mmkv").isDirectory());
    assertTrue(MMKV.defaultMMKV().decodeLong(UserTimeManager.KEY_FIRST_LAUNCH_TIME, 0) > 0);

    // 42 stands for an existing launch time; init writes only when the key is missing, so the
    // value must survive.
    MMKV.defaultMMKV().encode(UserTimeManager.KEY_FIRST_LAUNCH_TIME, 42);
    UserTimeManager.getInstance().init(app);
    assertEquals(42, MMKV.defaultMMKV().decodeLong(UserTimeManager.KEY_FIRST_LAUNCH_TIME, 0));
  }
}
