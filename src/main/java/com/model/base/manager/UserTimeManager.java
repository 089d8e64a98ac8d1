package com.model.base.manager;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Keeps the user's first-launch time in MMKV: written at the first start, left as it is later.
 */
public class UserTimeManager {

  public static final String KEY_FIRST_LAUNCH_TIME = "first_launch_time";

  public static UserTimeManager instance;

  public static UserTimeManager getInstance() {
    if (instance == null) {
      synchronized (UserTimeManager.class) {
        if (instance == null) {
          instance = new UserTimeManager();
        }
      }
    }
    return instance;
  }

  public void init(Context context) {
    MMKV mmkv = MMKV.defaultMMKV();
    if (!mmkv.containsKey(KEY_FIRST_LAUNCH_TIME)) {
      mmkv.encode(KEY_FIRST_LAUNCH_TIME, System.currentTimeMillis());
    }
  }
}
