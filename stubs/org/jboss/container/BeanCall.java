/*
 * Stand-in for the JBoss EJB container's part in calls to a bean. main(bean class, method,
 * arguments..., [+ method arguments...]...) makes the bean as the container does (a new instance;
 * for a SessionBean also setSessionContext, with a context that offers no services, and ejbCreate),
 * invokes on it each public method named (the one whose parameters the given strings convert to)
 * and prints each result. A string becomes an int, long, boolean, String or java.util.Date
 * (yyyy-MM-dd or yyyy-MM-ddTHH:mm:ss); "null" is null; for a bean type (such as a query filter)
 * "name=value,name=value" sets those properties of a new one. Arrays and collections print one
 * element a line, maps and beans as {property=value, ...} from their getters (null values left out).
 * For a plain class such as the Flash services (com.melvitro.log.gateway) this is also the Flash
 * Remoting gateway's part: a new service, the method called, its ActionScript objects printed.
 */
package org.jboss.container;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class BeanCall {

  public static void main(String[] args) throws Exception {
    // Every call of this run goes to this one instance, and ejbRemove is never called on it. A
    // container calls ejbRemove before it discards a session bean instance.
    Object bean = create(args[0]);
    for (int from = 1, to; from < args.length; from = to + 1) {
      for (to = from; to < args.length && !args[to].equals("+"); to++);
      System.out.println(print(invoke(bean, args[from], Arrays.copyOfRange(args, from + 1, to)), 0));
    }
  }

  /** A new bean of the class, made ready as the container makes it. */
  public static Object create(String className) throws Exception {
    Object bean = Class.forName(className).getConstructor().newInstance();
    if (bean instanceof SessionBean) {
      ((SessionBean) bean).setSessionContext((SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
          new Class<?>[] {SessionContext.class}, (proxy, method, a) -> {
            throw new UnsupportedOperationException("SessionContext." + method.getName());
          }));
      bean.getClass().getMethod("ejbCreate").invoke(bean);
    }
    return bean;
  }

  /** The result of the bean's public method of this name whose parameters the arguments convert to. */
  public static Object invoke(Object bean, String name, String... args) throws Exception {
    Exception failure = new NoSuchMethodException(bean.getClass().getName() + "." + name + " with " + args.length + " arguments");
    for (Method m : bean.getClass().getMethods()) {
      if (!m.getName().equals(name) || m.getParameterCount() != args.length) continue;
      Object[] values = new Object[args.length];
      try {
        for (int i = 0; i < args.length; i++) values[i] = convert(args[i], m.getParameterTypes()[i]);
      } catch (Exception e) {
        failure = e;
        continue;
      }
      try {
        Object result = m.invoke(bean, values);
        return m.getReturnType() == void.class ? "(void)" : result;
      } catch (InvocationTargetException e) {
        // A RuntimeException from the bean method comes out here as it is. An EJB container
        // instead treats it as a system exception: it discards the instance and throws
        // EJBException (local client) or RemoteException (remote client).
        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
      }
    }
    throw failure;
  }

  static Object convert(String s, Class<?> type) throws Exception {
    if (s.equals("null") && !type.isPrimitive()) return null;
    if (type == String.class || type == Object.class) return s;
    if (type == int.class || type == Integer.class) return Integer.valueOf(s);
    if (type == long.class || type == Long.class) return Long.valueOf(s);
    if (type == boolean.class || type == Boolean.class) {
      if (!s.equals("true") && !s.equals("false")) throw new IllegalArgumentException("not a boolean: " + s);
      return Boolean.valueOf(s);
    }
    if (type == Date.class) {
      LocalDateTime time = s.length() == 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s);
      return Date.from(time.atZone(ZoneId.systemDefault()).toInstant());
    }
    Object bean = type.getConstructor().newInstance();
    for (String pair : s.split(",")) {
      if (pair.isEmpty()) continue;
      String property = pair.substring(0, pair.indexOf('='));
      PropertyDescriptor p = Arrays.stream(Introspector.getBeanInfo(type).getPropertyDescriptors())
          .filter(d -> d.getName().equals(property) && d.getWriteMethod() != null).findFirst()
          .orElseThrow(() -> new IllegalArgumentException("no property " + property + " in " + type.getName()));
      p.getWriteMethod().invoke(bean, convert(pair.substring(property.length() + 1), p.getPropertyType()));
    }
    return bean;
  }

  /** The value as text; depth 0 puts the elements of an array or collection on lines of their own. */
  public static String print(Object o, int depth) throws Exception {
    if (o == null || o instanceof CharSequence || o instanceof Number || o instanceof Boolean || o instanceof Date) {
      return String.valueOf(o);
    }
    StringJoiner text = depth == 0 ? new StringJoiner("\n") : new StringJoiner(", ", "[", "]");
    if (o.getClass().isArray() || o instanceof Collection) {
      List<Object> list = new ArrayList<>();
      if (o instanceof Collection) list.addAll((Collection<?>) o);
      else for (int i = 0; i < Array.getLength(o); i++) list.add(Array.get(o, i));
      for (Object element : list) text.add(print(element, depth + 1));
      return text.toString();
    }
    text = new StringJoiner(", ", "{", "}");
    if (o instanceof Map) {
      for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) text.add(e.getKey() + "=" + print(e.getValue(), depth + 1));
      return text.toString();
    }
    for (PropertyDescriptor p : Introspector.getBeanInfo(o.getClass(), Object.class).getPropertyDescriptors()) {
      Object value = p.getReadMethod() == null ? null : p.getReadMethod().invoke(o);
      if (value != null) text.add(p.getName() + "=" + print(value, depth + 1));
    }
    return text.length() > 2 ? text.toString() : String.valueOf(o);
  }
}
