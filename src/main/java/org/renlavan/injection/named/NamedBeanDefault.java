/*
 * Singleton default NamedBean whose say returns the canonical name of its runtime class.
 */
package org.renlavan.injection.named;

import javax.enterprise.inject.Default;
import javax.inject.Singleton;

@Default
@Singleton
public class NamedBeanDefault implements NamedBean {

  @Override
  public String say() {
    return getClass().getCanonicalName();
  }
}
