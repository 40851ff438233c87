package org.renlavan.injection.qualifiers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class QualifierFieldInjection {

  /**
   * Each field is filled on first read by QualifierFieldInjectionInfo.
   */
  @Inject @QualifierOne public QualifierBean one;

  /**
   * With no constructor injection, both fields stay null until their first read.
   */
  @Inject @QualifierTwo public QualifierBean two;

}
