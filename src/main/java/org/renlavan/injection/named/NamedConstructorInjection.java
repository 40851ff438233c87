/*
 * Singleton that takes three NamedBean values through its constructor: two chosen by their @Named
 * name, and def, which carries no name.
 */
package org.renlavan.injection.named;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class NamedConstructorInjection {

  public final NamedBean one;

  public final NamedBean two;

  public final NamedBean def;

  @Inject
  public NamedConstructorInjection(
      @Named("NamedBeanOne") NamedBean one, @Named("NamedBeanTwo") NamedBean two, NamedBean def) {
    this.one = one;
    this.two = two;
    this.def = def;
  }
}
