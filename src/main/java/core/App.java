/*
 * Runs each AppInitializer that ServiceLoader finds when the application is created, lowest
 * getOrder() first.
 */
package core;

import android.app.Application;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceLoader;

public class App extends Application {

  @Override
  public void onCreate() {
    super.onCreate();
    List<AppInitializer> initializers = new ArrayList<>();
    for (AppInitializer initializer : ServiceLoader.load(AppInitializer.class)) {
      initializers.add(initializer);
    }
    // List.sort is stable, so initializers with equal order keep the order ServiceLoader found
    // them in.
    initializers.sort(Comparator.comparingInt(AppInitializer::getOrder));
    for (AppInitializer initializer : initializers) {
      initializer.initialize(this);
    }
  }
}
