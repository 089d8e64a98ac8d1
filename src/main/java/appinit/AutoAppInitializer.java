/*
 * Start-up step published through AutoService as an AppInitializer provider. It stores the
 * Application, records the start time, initializes MMKV storage, registers the shared activity
 * lifecycle callbacks and starts the user time manager, in that order.
 */
package appinit;

import android.app.Application;

import com.google.auto.service.AutoService;
import com.model.base.BaseApp;
import com.model.base.manager.UserTimeManager;
import com.tencent.mmkv.MMKV;

import sdk.AppStartTimer;

import core.AppInitializer;

import util.LifecycleHelper;

@AutoService(AppInitializer.class)
public class AutoAppInitializer implements AppInitializer {

  @Override
  public int getOrder() {
    return 1000;
  }

  @Override
  public void initialize(Application application) {
    BaseApp.setApp(application);
    // Taken before MMKV and the later setup calls, so the recorded start comes ahead of their
    // cost.
    AppStartTimer.startTime = System.currentTimeMillis();
    MMKV.initialize(application);
    application.registerActivityLifecycleCallbacks(LifecycleHelper.getInstance().getCallbacks());
    UserTimeManager.getInstance().init(application);
  }
}
