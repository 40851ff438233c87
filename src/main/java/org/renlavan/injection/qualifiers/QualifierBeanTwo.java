/*
 * Implementation tagged @QualifierTwo whose say() returns its own canonical class name.
 */
package org.renlavan.injection.qualifiers;

import javax.inject.Singleton;

@QualifierTwo
@Singleton
public class QualifierBeanTwo implements QualifierBean {

  @Override
  public String say() {
    return getClass().getCanonicalName();
  }
}
