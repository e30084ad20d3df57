/*
 * Stand-in for the JBoss naming client (org.jnp.interfaces.NamingContextFactory) and for the names
 * the JBoss container binds. Every InitialContext reaches it (jndi.properties names it); its
 * contexts share one registry of names: a name is bound by bind/rebind, or made on its first
 * lookup by the factory registered for it in BINDINGS.
 * java:/SpiritDS: an H2 data source on the JDBC URL of system property spiritds.url (default a
 * file under the working directory), with the LOG schema (sql/log-schema.sql) applied on first use.
 * A context whose environment holds a PROVIDER_URL host:port stands for the naming of the JBoss
 * server there: it answers "ConnectionFactory" and the queues (names "queue/...") with the client
 * objects of the JMS broker at tcp://host:port (the log server, org.jboss.container); the
 * connections' threads are daemons, so a program that logged over JMS still ends.
 */
package org.jnp.interfaces;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.h2.jdbcx.JdbcConnectionPool;

public class NamingContextFactory implements InitialContextFactory {

  /** Makes the object of a name on its first lookup. */
  public interface Binding {
    Object create() throws Exception;
  }

  /** System property: the JDBC URL of java:/SpiritDS. */
  public static final String SPIRIT_DS_URL = "spiritds.url";

  /** The factory of each name that is made on first lookup, by name. */
  public static final Map<String, Binding> BINDINGS = new ConcurrentHashMap<>();

  private static final Map<String, Object> bound = new ConcurrentHashMap<>();

  /** The packages whose classes an object message may carry (log records, log events, exceptions). */
  private static final List<String> TRUSTED = Arrays.asList("java", "javax", "com.melvitro", "com.spirit");

  static {
    BINDINGS.put("java:/SpiritDS", NamingContextFactory::spiritDS);
    BINDINGS.put("java:app/audit/AuditTrailManager", com.melvitro.log.session.ejb.AuditTrailManagerImpl::new); // as the EJB container bound it
  }

  /**
   * All contexts share one in-process registry and no naming server is contacted, unlike the JBoss
   * client, which looks names up remotely.
   */
  public Context getInitialContext(Hashtable<?, ?> environment) {
    return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] {Context.class},
        (proxy, method, args) -> {
          switch (method.getName()) {
            case "lookup":
              Object jms = jms(environment.get(Context.PROVIDER_URL), args[0].toString());
              return jms != null ? jms : lookup(args[0].toString());
            case "bind":
            case "rebind":
              bound.put(args[0].toString(), args[1]);
              return null;
            case "unbind":
              bound.remove(args[0].toString());
              return null;
            case "close":
              return null;
            case "getEnvironment":
              return environment;
            case "hashCode":
              return System.identityHashCode(proxy);
            case "equals":
              return proxy == args[0];
            case "toString":
              return "NamingContext";
            default:
              throw new OperationNotSupportedException(method.getName());
          }
        });
  }

  static synchronized Object lookup(String name) throws NamingException {
    Object object = bound.get(name);
    Binding binding = BINDINGS.get(name);
    if (object == null && binding != null) {
      try {
        object = binding.create();
      } catch (Exception e) {
        NamingException ne = new NamingException("cannot make " + name);
        ne.setRootCause(e);
        throw ne;
      }
      bound.put(name, object);
    }
    if (object == null) {
      throw new NameNotFoundException(name);
    }
    return object;
  }

  /** The JMS client object of the name at the server hostPort (null: none, or not a JMS name). */
  private static Object jms(Object hostPort, String name) {
    if (hostPort == null) {
      return null;
    }
    if (name.equals("ConnectionFactory")) {
      ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("tcp://" + hostPort + "?daemon=true");
      factory.setTrustedPackages(TRUSTED);
      return factory;
    }
    // Any queue/ name gives a queue, even one never declared, where a JBoss server throws
    // NameNotFoundException for an unbound name.
    return name.startsWith("queue/") ? new ActiveMQQueue(name) : null;
  }

  private static Object spiritDS() throws Exception {
    String url = System.getProperty(SPIRIT_DS_URL, "jdbc:h2:./spiritdb/spirit");
    JdbcConnectionPool pool = JdbcConnectionPool.create(url, "sa", "");
    try (Connection c = pool.getConnection(); Statement s = c.createStatement()) {
      s.execute("RUNSCRIPT FROM 'classpath:/sql/log-schema.sql'");
    }
    return pool;
  }
}
