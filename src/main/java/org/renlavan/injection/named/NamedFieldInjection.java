package org.renlavan.injection.named;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class NamedFieldInjection {

  /**
   * Each field is filled on first read by NamedFieldInjectionInfo.
   */
  @Inject @Named("NamedBeanOne") public NamedBean one;

  @Inject @Named("NamedBeanTwo") public NamedBean two;

  @Inject public NamedBean def;

}
