/*
 * Singleton whose two constructor parameters are told apart by qualifier, so each receives the
 * result of the producer method carrying the same annotation.
 */
package org.renlavan.produces.qualifier;

import javax.inject.Inject;
import javax.inject.Singleton;
import org.renlavan.injection.qualifiers.QualifierBean;
import org.renlavan.injection.qualifiers.QualifierOne;
import org.renlavan.injection.qualifiers.QualifierTwo;

@Singleton
public class QualifierBeanProducerTest {

  public final QualifierBean one;

  public final QualifierBean two;

  @Inject
  public QualifierBeanProducerTest(@QualifierOne QualifierBean one, @QualifierTwo QualifierBean two) {
    this.one = one;
    this.two = two;
  }
}
