/*
 * Produces a SimpleBeanSingleton by asking the SimpleBeanProducer bean for one on the first get,
 * then caches the result in holder.
 */
package org.renlavan.produces;

import io.crysknife.client.BeanManagerImpl;
import io.crysknife.client.Instance;
import io.crysknife.client.internal.Factory;

import java.util.function.Supplier;

public class SimpleBeanSingleton_Factory implements Factory<SimpleBeanSingleton> {

  @Override
  public SimpleBeanSingleton get() {
    if (holder == null) {
      // If getSimpleBeanSingleton returns null, holder stays null and the producer is asked again
      // on the next call.
      holder = producer.get().get().getSimpleBeanSingleton();
    }
    return holder;
  }

  private final Supplier<Instance<SimpleBeanProducer>> producer =
      () -> BeanManagerImpl.get().lookupBean(SimpleBeanProducer.class);

  private SimpleBeanSingleton holder;


  public static SimpleBeanSingleton_Factory create() {
    return new SimpleBeanSingleton_Factory();
  }
}
