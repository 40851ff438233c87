/*
 * Implementation tagged @QualifierOne whose say() returns its own canonical class name.
 */
package org.renlavan.injection.qualifiers;

import javax.inject.Singleton;

@QualifierOne
@Singleton
public class QualifierBeanOne implements QualifierBean {

  @Override
  public String say() {
    return getClass().getCanonicalName();
  }
}
