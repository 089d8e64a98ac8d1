package com.model.base;

import android.app.Application;

/**
 * Keeps the application for the rest of the app.
 */
public class BaseApp {

  public static Application app;

  public static void setApp(Application application) {
    app = application;
  }
}
