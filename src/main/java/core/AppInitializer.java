package core;

import android.app.Application;

/**
 * Registered with @AutoService and run by App at start, in ascending getOrder() order.
 */
public interface AppInitializer {
  int getOrder();

  void initialize(Application application);
}
