/*
 * Application-scoped holder of both injection variants; its public fields are filled on first read
 * by NamedTestBeanInfo.
 */
package org.renlavan.injection.named;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class NamedTestBean {

  @Inject public NamedConstructorInjection namedConstructorInjection;

  @Inject public NamedFieldInjection namedFieldInjection;

}
