/*
 * Runs aapt on target/app.apk and checks that each field of every nested class of R has its id,
 * type and name listed together in the resource dump.
 */
package com.zalmevia.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
  @Test
  public void everyIdNamesItsResourceInTheApk() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.apk").start();
    String dump = new String(aapt.getInputStream().readAllBytes());
    for (Class<?> type : R.class.getClasses()) {
      for (Field f : type.getFields()) {
        // The trailing colon stops a name from matching a longer one, and %08x pads the id, so 255
        // becomes 0x000000ff.
        String line = String.format("spec resource 0x%08x com.zalmevia.app:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName());
        assertTrue(line, dump.contains(line));
      }
    }
  }
}
