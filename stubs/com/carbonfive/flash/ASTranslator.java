/*
 * Stand-in for the ASTranslator library, which turns Java objects into what the Flash Remoting
 * gateway sends: a bean becomes an ASObject (type: its class name) of its readable properties,
 * translated in turn; collections and arrays become lists of translated items; null, strings,
 * numbers, booleans and dates stay as they are.
 */
package com.carbonfive.flash;

import flashgateway.io.ASObject;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class ASTranslator {

  public Object toActionScript(Object o) {
    if (o == null || o instanceof String || o instanceof Number || o instanceof Boolean || o instanceof Date) return o;
    if (o instanceof Collection || o.getClass().isArray()) {
      List<Object> list = new ArrayList<>();
      if (o instanceof Collection) for (Object item : (Collection<?>) o) list.add(toActionScript(item));
      else for (int i = 0; i < Array.getLength(o); i++) list.add(toActionScript(Array.get(o, i)));
      return list;
    }
    try {
      ASObject aso = new ASObject(o.getClass().getName());
      for (PropertyDescriptor p : Introspector.getBeanInfo(o.getClass(), Object.class).getPropertyDescriptors()) {
        if (p.getReadMethod() != null) aso.put(p.getName(), toActionScript(p.getReadMethod().invoke(o)));
      }
      return aso;
    } catch (ReflectiveOperationException | java.beans.IntrospectionException e) {
      throw new IllegalArgumentException("cannot translate " + o.getClass().getName(), e);
    }
  }
}
