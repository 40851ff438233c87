/*
 * Singleton NamedBean qualified by the name NamedBeanTwo; say reports its runtime class's
 * canonical name.
 */
package org.renlavan.injection.named;

import javax.inject.Named;
import javax.inject.Singleton;

@Named("NamedBeanTwo")
@Singleton
public class NamedBeanTwo implements NamedBean {

  @Override
  public String say() {
    return getClass().getCanonicalName();
  }
}
