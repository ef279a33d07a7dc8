package com.evvotec;

import com.facebook.react.bridge.JavaMethodWrapper;
import com.facebook.react.bridge.JavaModuleWrapper;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

// The start: React Native's JS engine can't run on this machine, so this does the bridge's part under
// Robolectric. It loads the app's package, wraps each module as React Native does, prints what JS reads
// and calls each @ReactMethod through React Native's own method invoker.
// Run with: mvn -q test -Dtest=AppSettingsExample
@RunWith(RobolectricTestRunner.class)
public class AppSettingsExample {
  @Test
  public void run() {
    ShadowLog.stream = System.out;
    for (JavaModuleWrapper wrapper : modules()) {
      System.out.println("NativeModules." + wrapper.getName());
      System.out.println(new TreeMap<>(wrapper.getModule().getConstants()));
      invoke(wrapper, "logAppSettingsModule", "Sample League", "Lisbon");
    }
  }

  // The app's native modules, as the bridge holds them.
  static List<JavaModuleWrapper> modules() {
    final ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
    final List<JavaModuleWrapper> wrappers = new ArrayList<>();
    for (NativeModule module : new AppSettingsPackage().createNativeModules(context)) {
      wrappers.add(new JavaModuleWrapper(null, new ModuleHolder(module)));
    }
    return wrappers;
  }

  // Calls a module's @ReactMethod the way a call from JS arrives.
  static void invoke(JavaModuleWrapper wrapper, String name, Object... args) {
    for (Method method : wrapper.getModule().getClass().getMethods()) {
      if (method.getName().equals(name) && method.isAnnotationPresent(ReactMethod.class)) {
        new JavaMethodWrapper(wrapper, method, false).invoke(null, JavaOnlyArray.of(args));
        return;
      }
    }
    throw new IllegalArgumentException("No @ReactMethod " + name);
  }
}
