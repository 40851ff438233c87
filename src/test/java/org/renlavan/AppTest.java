/*
 * Runs App.main with System.out redirected to a buffer and checks the ten printed lines by
 * position, then checks that App's fields keep an assigned value and fill an empty one on read.
 */
package org.renlavan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.renlavan.injection.dependent.SimpleBeanDependent;

class AppTest {

  /**
   * Matches what say() returns for both qualified beans: their canonical class names.
   */
  private static final String QUALIFIERS = "one=org.renlavan.injection.qualifiers.QualifierBeanOne,"
      + " two=org.renlavan.injection.qualifiers.QualifierBeanTwo";

  @Test
  void startReportsEveryInjectedField() {
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Autoflush makes each println reach the buffer; System.out is put back in finally even if
    // main throws.
    System.setOut(new PrintStream(buffer, true));
    try {
      App.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // lines() splits on any line terminator, so the checks hold on every platform's line
    // separator.
    List<String> lines = buffer.toString().lines().toList();

    // On a count mismatch the message shows the whole output.
    assertEquals(10, lines.size(), String.join("\n", lines));
    assertEquals("qualifierFieldInjection: " + QUALIFIERS, lines.get(0));
    assertEquals("qualifierConstructorInjection: " + QUALIFIERS, lines.get(1));
    assertEquals("simpleDependentTest: two instances=true", lines.get(2));
    assertEquals("simpleSingletonTest: one instance=true, initialized=true", lines.get(3));
    assertEquals("simpleBeanApplicationScoped: "
        + "org.renlavan.injection.applicationscoped.SimpleBeanApplicationScoped", lines.get(4));
    assertEquals("simpleBeanSingleton: org.renlavan.injection.singleton.SimpleBeanSingleton,"
        + " initialized=true", lines.get(5));
    assertEquals("simpleBeanDependent: org.renlavan.injection.dependent.SimpleBeanDependent",
        lines.get(6));
    String named = "one=org.renlavan.injection.named.NamedBeanOne,"
        + " two=org.renlavan.injection.named.NamedBeanTwo,"
        + " def=org.renlavan.injection.named.NamedBeanDefault";
    assertEquals("namedTestBean: constructor " + named + "; field " + named, lines.get(7));
    // The producer numbers are random, so they are captured rather than compared with fixed text;
    // -? admits negative values, which Random.nextInt can return.
    Matcher products = Pattern
        .compile("simpleBeanProducerTest: singletons=(-?\\d+),(-?\\d+) dependents=(-?\\d+),(-?\\d+)")
        .matcher(lines.get(8));
    assertTrue(products.matches(), lines.get(8));
    assertEquals(products.group(1), products.group(2));
    assertNotEquals(products.group(3), products.group(4));
    assertEquals("qualifierBeanProducerTest: " + QUALIFIERS, lines.get(9));
  }

  @Test
  void appInfoKeepsASetFieldAndFillsAnEmptyOne() {
    App app = new App();
    SimpleBeanDependent own = new SimpleBeanDependent();
    app.simpleBeanDependent = own;

    assertSame(own, app.simpleBeanDependent);
    // new App() sets no field, so a non-null value here comes from filling on first read.
    assertNotNull(app.simpleBeanApplicationScoped);
  }
}
