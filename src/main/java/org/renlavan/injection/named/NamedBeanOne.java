/*
 * Singleton NamedBean qualified by the name NamedBeanOne; say reports its runtime class's
 * canonical name.
 */
package org.renlavan.injection.named;

import javax.inject.Named;
import javax.inject.Singleton;

@Named("NamedBeanOne")
@Singleton
public class NamedBeanOne implements NamedBean {

  @Override
  public String say() {
    return getClass().getCanonicalName();
  }
}
