/*
 * Sends serializable objects or text strings to named JMS queues found through a remote naming
 * server. One static naming context, one static queue connection and a cache of looked-up queues
 * are shared by every call. Each send opens a fresh session from the shared connection, creates a
 * sender for the queue, sends, and closes the session in a finally block. Failures are never
 * thrown to the caller; instead they raise a shared count of consecutive failures that decides how
 * the error is printed. An instance exists only as the connection's exception listener, which
 * drops the shared connection so the next session request builds a new one.
 */
package com.melvitro.log.util;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.rmi.PortableRemoteObject;

public class JMSSender implements ExceptionListener {

	/**
	 * Built once, from the host and port of the first call that needs it; later calls with a
	 * different host or port still get this same context.
	 */
	private static javax.naming.Context context = null;
	/**
	 * Maps queue name to looked-up Queue, keyed by name only, so a name resolved once is reused
	 * whatever host a later call passes.
	 */
	private static HashMap queues = new HashMap();
	/**
	 * Set to null by onException and rebuilt by getQueueSession on the next send.
	 */
	private static QueueConnection connection;
	/**
	 * Counts consecutive failures across both send methods and goes back to zero after any
	 * successful send.
	 */
	private static int sendattempts = 0;

	public static void send(Serializable object, String queue_name, String jmsHost, int jmsPort) {
		QueueSession queueSession = null;

		try {
			queueSession = getQueueSession(jmsHost, jmsPort);
			QueueSender queueSender = queueSession.createSender(getQueue(queue_name, jmsHost, jmsPort));
			ObjectMessage message = queueSession.createObjectMessage();

			message.setObject(object);
			// The queue is already cached by the createSender line above, so this second getQueue
			// call makes no naming lookup.
			queueSender.send(getQueue(queue_name, jmsHost, jmsPort), message);
			queueSender.close();
			sendattempts = 0;
		} catch (Exception ex) {
			// Example: the first and second consecutive failures (count 1 and 2) print the
			// details; the third prints the warning, as does every later failure until a send
			// succeeds.
			sendattempts++;
			if (sendattempts < 3) {
				System.out.println("Object not sent through JMS.");
				System.out.println("(Object:"+object+")");
				System.out.println("(Message:"+ex.getMessage()+")");
				ex.printStackTrace();
			}else{
				System.out.println("WARNING: JMS Message not sent after three attempts!");
				ex.printStackTrace();
			}
		} finally {
			try {
				// Any error from closing is swallowed so it never reaches the caller.
				queueSession.close();
			} catch (Throwable f) {
			}
		}

	}
	
	/**
	 * Sends a text message
	 */
	public static void sendText(String text, String queue_name, String jmsHost, int jmsPort) {
		QueueSession queueSession = null;

		try {
			queueSession = getQueueSession(jmsHost, jmsPort);
			QueueSender queueSender = queueSession.createSender(getQueue(queue_name, jmsHost, jmsPort));
			TextMessage message = queueSession.createTextMessage(text);

			queueSender.send(getQueue(queue_name, jmsHost, jmsPort), message);
			queueSender.close();
			sendattempts = 0;
		} catch (Exception ex) {
			sendattempts++;
			if (sendattempts < 3) {
				System.out.println("Text not sent through JMS.");
				System.out.println("(Text Message:"+text+")");
				// Unlike send, the first two failures print no stack trace here.
				System.out.println("(Message:"+ex.getMessage()+")");
			}else{
				System.out.println("WARNING: JMS Message not sent after three attempts!");
				ex.printStackTrace();
			}
		} finally {
			try {
				queueSession.close();
			} catch (Throwable f) {
			}
		}

	}

	/**
	 * Not synchronized itself; it is called only from the synchronized getQueue and
	 * getQueueSession.
	 */
	private static javax.naming.Context getContext(String jmsHost, int jmsPort) throws Exception {
		if (context == null) {
			Hashtable props = new Hashtable();

			props.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
			String url = jmsHost + ":" + jmsPort;

			System.out.println("JMS Context:" + url);
			props.put(javax.naming.Context.PROVIDER_URL, url);
			props.put("java.naming.rmi.security.manager", "yes");
			props.put(javax.naming.Context.URL_PKG_PREFIXES, "org.jboss.naming");

			context = new javax.naming.InitialContext(props);
		}

		return context;
	}

	private static synchronized javax.jms.Queue getQueue(String queue_name, String jmsHost, int jmsPort) throws Exception {
		if (!queues.containsKey(queue_name)) {
			// narrow casts the remote lookup result to Queue; if the lookup throws, nothing is
			// cached for the name and the next call tries again.
			queues.put(queue_name, (javax.jms.Queue) PortableRemoteObject.narrow(getContext(jmsHost, jmsPort).lookup(queue_name), javax.jms.Queue.class));
		}

		return (javax.jms.Queue) queues.get(queue_name);
	}

	private static synchronized QueueSession getQueueSession(String jmsHost, int jmsPort) throws Exception {
		QueueSession queueSession = null;

		// first time:
		if (connection == null) {
			QueueConnectionFactory factory = (QueueConnectionFactory) PortableRemoteObject.narrow(getContext(jmsHost, jmsPort).lookup("ConnectionFactory"), QueueConnectionFactory.class);
			connection = factory.createQueueConnection();
			// Every listener instance clears the same static field, so a new one per connection is
			// enough.
			connection.setExceptionListener(new JMSSender());
		}

		try {
			// Non-transacted session with automatic acknowledgement.
			queueSession = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
		} catch (JMSException ex) {			
			// If the current connection cannot create a session, a new connection is built once
			// and the session retried; a second failure propagates to the send method's catch.
			QueueConnectionFactory factory = (QueueConnectionFactory) PortableRemoteObject.narrow(getContext(jmsHost, jmsPort).lookup("ConnectionFactory"), QueueConnectionFactory.class);
			connection = factory.createQueueConnection();
			connection.setExceptionListener(new JMSSender());
			queueSession = connection.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
		}

		if (queueSession == null) {
			throw new JMSException("Unable to create Queue Session");
		}

		return queueSession;
	}

	/**
	 * Called by the JMS provider when the connection fails; clearing the field makes the next
	 * getQueueSession look up the factory and connect again.
	 */
	public void onException(JMSException e) {
		connection = null;

		System.out.println("JMSSender.onException:" + e.getMessage());
		System.out.println("connection set to null");
	}
}
