/*
 * Contract shared by the named beans: say returns text that identifies the implementation.
 */
package org.renlavan.injection.named;

public interface NamedBean {

  String say();
}
