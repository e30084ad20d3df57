/*
 * Stand-in for the JBoss server that hosted the log server: its JMS server and the message-driven
 * container that made a LogConsumer the consumer of the log queue. main reads Logging/JMS/{Host,
 * Port, LogQueue} of the device Spirit_Logging, starts an embedded ActiveMQ broker at
 * tcp://Host:Port, registers a LogConsumer as the listener of the queue (both looked up through the
 * naming stand-in with the provider URL Host:Port) and runs until stopped (Ctrl-C).
 */
package org.jboss.container;

import com.melvitro.log.messagedriven.ejb.LogConsumer;
import com.spirit.configuration.Configuration;
import com.spirit.configuration.manager.ConfigurationManager;

import java.util.Hashtable;

import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;

public class LogServer {

  public static void main(String[] args) throws Exception {
    Configuration cfg = new ConfigurationManager().getConfigurationFor("Spirit_Logging", null);
    BrokerService broker = start(cfg.getStringValue("Logging", "JMS", "Host"), cfg.getIntValue("Logging", "JMS", "Port"),
        cfg.getStringValue("Logging", "JMS", "LogQueue"));
    broker.waitUntilStopped();
  }

  /** Starts the broker and the queue's LogConsumer; stopping the broker ends both. */
  public static BrokerService start(String host, int port, String queue) throws Exception {
    BrokerService broker = new BrokerService();
    broker.setPersistent(false);
    broker.setUseJmx(false);
    broker.addConnector("tcp://" + host + ":" + port);
    broker.start();

    Hashtable<String, String> env = new Hashtable<>();
    env.put(Context.PROVIDER_URL, host + ":" + port);
    Context naming = new InitialContext(env);
    QueueConnection connection = ((QueueConnectionFactory) naming.lookup("ConnectionFactory")).createQueueConnection();
    QueueSession session = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
    session.createReceiver((Queue) naming.lookup(queue)).setMessageListener(new LogConsumer());
    connection.start();
    System.out.println("Log server: a LogConsumer receives " + queue + " at tcp://" + host + ":" + port);
    return broker;
  }
}
