/*
 * Singleton holding two SimpleBeanDependent values from its constructor, letting callers check
 * that each parameter received its own object.
 */
package org.renlavan.injection.dependent;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SimpleDependentTest {

  public final SimpleBeanDependent one;

  public final SimpleBeanDependent two;

  @Inject
  public SimpleDependentTest(SimpleBeanDependent one, SimpleBeanDependent two) {
    this.one = one;
    this.two = two;
  }
}
