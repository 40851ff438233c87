/*
 * Produces SimpleBeanDependent by looking up the SimpleBeanProducer bean and calling its getter.
 * Nothing is cached here, so each get call repeats both the lookup and the producer call.
 */
package org.renlavan.produces;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;
import io.crysknife.client.internal.Factory;

import java.util.function.Supplier;

public class SimpleBeanDependent_Factory implements Factory<SimpleBeanDependent> {

  @Override
  public SimpleBeanDependent get() {
    return producer.get().get().getSimpleBeanDependent();
  }

  private final Supplier<Instance<SimpleBeanProducer>> producer = () -> BeanManagerImpl.get().lookupBean(SimpleBeanProducer.class);

  public static SimpleBeanDependent_Factory create() {
    return new SimpleBeanDependent_Factory();
  }
}
