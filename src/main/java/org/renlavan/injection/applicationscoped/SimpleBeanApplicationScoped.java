/*
 * Empty bean whose factory caches one instance, so every lookup shares it.
 */
package org.renlavan.injection.applicationscoped;

import javax.enterprise.context.ApplicationScoped;

@ApplicationScoped
public class SimpleBeanApplicationScoped {

}
