/*
 * Empty bean whose factory builds a new object on every get().
 */
package org.renlavan.injection.dependent;

import javax.enterprise.context.Dependent;

@Dependent
public class SimpleBeanDependent {

}
