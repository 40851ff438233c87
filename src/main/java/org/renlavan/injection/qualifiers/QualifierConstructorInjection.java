/*
 * Singleton receiving both QualifierBean implementations by constructor, with @QualifierOne and
 * @QualifierTwo telling the two parameters apart.
 */
package org.renlavan.injection.qualifiers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QualifierConstructorInjection {

  public final QualifierBean one;

  public final QualifierBean two;

  @Inject
  public QualifierConstructorInjection(@QualifierOne QualifierBean one, @QualifierTwo QualifierBean two) {
    this.one = one;
    this.two = two;
  }
}
