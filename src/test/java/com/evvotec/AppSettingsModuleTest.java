/*
 * Checks under Robolectric what JS would see of the app's native module, using the example's
 * bridge-style wrapping and invoker: its name and constants, then the debug line logged when JS
 * calls logAppSettingsModule.
 */
package com.evvotec;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.facebook.react.bridge.JavaModuleWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsModuleTest {
  @Test
  public void handsJsTheAppSettingsAsConstants() {
    final List<JavaModuleWrapper> modules = AppSettingsExample.modules();
    assertEquals(1, modules.size());
    assertEquals("AppSettingsModule", modules.get(0).getName());
    final Map<String, Object> constants = modules.get(0).getModule().getConstants();
    // The count pins the map at ten entries, so adding or dropping a constant fails here even
    // though only four are checked by value.
    assertEquals(10, constants.size());
    assertEquals(BuildConfig.APPLICATION_ID, constants.get("BUNDLE_ID"));
    // Flags reach JS as strings, so "false" and "0" are compared as text, not as booleans or
    // numbers.
    assertEquals("false", constants.get("IS_PASSION_APP"));
    assertEquals("0", constants.get("IS_BG_VIDEO"));
    assertEquals("0", constants.get("IS_IN_APP_LOGO"));
  }

  @Test
  public void writesTheDebugLineThatJsAsksFor() {
    AppSettingsExample.invoke(AppSettingsExample.modules().get(0), "logAppSettingsModule", "Ana", "Porto");
    final List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppSettingsModule");
    assertEquals(1, logs.size());
    assertEquals(Log.DEBUG, logs.get(0).type);
    assertEquals("Log stuff with name: Ana and location: Porto", logs.get(0).msg);
  }
}
