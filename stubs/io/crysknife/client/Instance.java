// Stand-in for the bean manager runtime's Instance type: a small working replacement, not the
// published library. BeanManagerImpl.lookupBean returns it.
package io.crysknife.client;

public interface Instance<T> {

  T get();
}
