// Stand-in for the bean manager runtime's BeanManagerImpl: a small working replacement, not the
// published library. It finds a type's factory by the generated convention, class
// "<type's name>_Factory" with a static create(), and keeps one factory per type, so the
// factory's own cache decides the bean's scope.
package io.crysknife.client;

import io.crysknife.client.internal.Factory;

import java.util.HashMap;
import java.util.Map;

public class BeanManagerImpl {

  private static final BeanManagerImpl INSTANCE = new BeanManagerImpl();

  private final Map<Class<?>, Factory<?>> factories = new HashMap<>();

  private BeanManagerImpl() {}

  public static BeanManagerImpl get() {
    return INSTANCE;
  }

  public <T> Instance<T> lookupBean(Class<? extends T> type) {
    Factory<?> factory = factory(type);
    return () -> type.cast(factory.get());
  }

  private Factory<?> factory(Class<?> type) {
    Factory<?> factory = factories.get(type);
    if (factory == null) {
      try {
        Class<?> factoryClass = Class.forName(type.getName() + "_Factory", true, type.getClassLoader());
        factory = (Factory<?>) factoryClass.getMethod("create").invoke(null);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("No factory for bean " + type.getName(), e);
      }
      factories.put(type, factory);
    }
    return factory;
  }
}
