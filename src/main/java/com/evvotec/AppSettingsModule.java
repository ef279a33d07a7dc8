/*
 * Exposes fixed app settings to React Native JavaScript as module constants and offers one method
 * that writes a debug log line.
 */
package com.evvotec;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.util.HashMap;
import java.util.Map;

public class AppSettingsModule extends ReactContextBaseJavaModule {
  AppSettingsModule(ReactApplicationContext context) {
    super(context);
  }

  @NonNull
  @Override
  public String getName() {
    // JavaScript looks this module up by this exact name, so renaming it breaks callers.
    return "AppSettingsModule";
  }

  @Nullable
  @Override
  public Map<String, Object> getConstants() {
    // Flag-like entries such as IS_PASSION_APP are strings, not booleans, so JavaScript receives
    // "false", which is truthy.
    final Map<String, Object> constants = new HashMap<>();
    constants.put("APP_NAME", "Sample League");
    // The version and package id come from BuildConfig, so APP_VERSION reads "3.11.22" for this
    // build.
    constants.put("APP_VERSION", BuildConfig.VERSION_NAME);
    constants.put("BUNDLE_ID", BuildConfig.APPLICATION_ID);
    constants.put("API_URL", "https://api.example");
    constants.put("APP_ID", "APP_ID_PLACEHOLDER");
    constants.put("IS_PASSION_APP", "false");
    constants.put("SALES_PAGE_ID", "27109");
    constants.put("IS_BG_VIDEO", "0");
    constants.put("IS_IN_APP_LOGO", "0");
    constants.put("OWNER_ID", "OWNER_ID_PLACEHOLDER");
    return constants;
  }

  /**
   * Callable from JavaScript; it returns nothing and only writes a debug-level logcat entry tagged
   * AppSettingsModule.
   */
  @ReactMethod
  public void logAppSettingsModule(String name, String location) {
    Log.d("AppSettingsModule", "Log stuff with name: " + name + " and location: " + location);
  }
}
