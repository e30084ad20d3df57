package com.melvitro.log.messagedriven.ejb;

import com.spirit.configuration.Configuration;
import com.spirit.configuration.dataobjects.ConfigEntry;
import com.spirit.configuration.dicom.dataobjects.DicomDevice;
import com.spirit.configuration.dicom.manager.DicomDeviceManager;
import com.spirit.configuration.exception.ConfigurationException;
import com.spirit.configuration.manager.ConfigurationManager;
import com.melvitro.log.base.Action;
import com.melvitro.log.base.LogEvent;

import java.util.Hashtable;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.jms.TextMessage;

/**
 * Logger that also takes JMS messages. Text messages change its level or reload its handlers, and
 * object messages carry LogRecords that it publishes.
 */
public class LogConsumer extends Logger implements MessageListener
{

  private static final long serialVersionUID = 1;
  /**
   * Shared by every instance and keyed by handler class name. Each configured handler class is
   * built once and reused by all consumers and reloads.
   */
  private static Hashtable handlersTable = new Hashtable();
  private Configuration cfg = null;
  private MessageDrivenContext context;
  /**
   * Used when the configuration gives no level.
   */
  private static Level defaultLevel = Level.INFO;

  /*constructors*/
  public LogConsumer()
  {
    /*we initialize the log with an anonymous logger to start tracking all the logging actions from the beginning
     *The init() method will override this settings with the proper configuration
     */
    super(Logger.getAnonymousLogger().getName(), Logger.getAnonymousLogger().getResourceBundleName());
    // Only the no-argument constructor runs init(). The two-argument one keeps the plain Logger
    // level and handlers.
    init();

  }

  public LogConsumer(String name, String resourceBundleName)
  {
    super(name, resourceBundleName);

  }

  public void setMessageDrivenContext(MessageDrivenContext newContext) throws EJBException
  {
    this.context = newContext;
  }

  /**
   * Process a received message.
   *
   * A text message "Level=..." changes the log level, a text message "RELOAD" reloads
   * the configuration, and an object message carrying a LogRecord is logged.
   */
  public void onMessage(Message message)
  {

    try {


      if (message instanceof TextMessage) {

        TextMessage t = (TextMessage) message;

        if (t.getText().startsWith("Level=")) {

          try {
            // "Level=" is six characters, so "Level= FINE " yields "FINE". An unknown name makes
            // Level.parse throw, and the catch below swallows it, so the level stays as it was and
            // no event is logged.
            String levelName = t.getText().substring(6).trim();
            if (levelName != null) {
              this.setLevel(Level.parse(levelName));
            } else {
              this.setLevel(defaultLevel);
            }

            LogEvent event = new LogEvent(Level.INFO, new Action("CONFIG CHANGE"),
                    "Log Level Changed. New Level: " + levelName);
            event.setSourceClassName(this.getClass().getName());
            event.setSourceMethodName("onMessage");
            // The event is INFO and goes through this logger, so a new level above INFO filters
            // out its own announcement.
            this.log(event);

          } catch (Throwable e) {
          }

        } else if (t.getText().trim().toUpperCase().equals("RELOAD")) {
          System.out.println("Reloading configuration");
          // Reached only when the text, trimmed, equals "RELOAD" in any case.
          reload();
        }
      }
      if (message instanceof ObjectMessage) {
        ObjectMessage o = (ObjectMessage) message;
        Object msg = o.getObject();
        // The payload must be a LogRecord. Any other object throws ClassCastException, which is
        // caught below and only printed.
        LogRecord record = (LogRecord) msg;
        this.log(record);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Read the configuration for this DicomDevice and load the handlers and set the level
   */
  private void init()
  {
    try {

      // The logging device is added only when absent, so building several consumers registers it
      // once.
      DicomDeviceManager device_manager = new DicomDeviceManager();

      //register this logging device if does not exists
      if (!device_manager.isDeviceExisting("Spirit_Logging")) {
        device_manager.addDevice(new DicomDevice("Spirit_Logging", false, "LOG"), false);
      }

      ConfigurationManager manager = new ConfigurationManager();
      this.cfg = manager.getConfigurationFor("Spirit_Logging", null);

      // Old handlers are detached before adding, so a repeated init or reload never attaches the
      // same shared handler twice.
      this.removeHandlers();
      this.addHandlers();

      // An unknown level name throws after the handlers have already been replaced, leaving the
      // previous level in force.
      String readed_level = cfg.getStringValue("Logging", "General", "Level");
      if (readed_level != null) {
        this.setLevel(Level.parse(readed_level));
      } else {
        this.setLevel(defaultLevel);
      }

    } catch (Throwable e) {
      e.printStackTrace();
    }

  }

  /**
   * Reload the configuration for this device and setup the logging settings
   */
  private void reload()
  {
    // Same steps as init() without device registration, followed by an event that lists the
    // resulting level and handlers.
    try {
      ConfigurationManager manager = new ConfigurationManager();
      this.cfg = manager.getConfigurationFor("Spirit_Logging", null);

      this.removeHandlers();
      this.addHandlers();



      String readed_level = cfg.getStringValue("Logging", "General", "Level");
      if (readed_level != null) {
        this.setLevel(Level.parse(readed_level));
      } else {
        this.setLevel(defaultLevel);
      }

      LogEvent event = new LogEvent(Level.INFO, new Action("CONFIG CHANGE"),
              "(See inside for configuration details)");
      event.setSourceClassName(this.getClass().getName());
      // Named onMessage because reload is only triggered from there.
      event.setSourceMethodName("onMessage");

      StringBuffer sb = new StringBuffer();
      sb.append("Logger Configuration: \n");
      sb.append("Level=" + this.getLevel() + "\n");

      for (int i = 0; i < this.getHandlers().length; i++) {
        sb.append("Handler:" + this.getHandlers()[i] + "\n");
      }

      event.setLongMessage(sb.toString());
      this.log(event);

    } catch (Throwable e) {
      e.printStackTrace();
    }

  }

  /**
   * Adds every handlers in the configuration if it ot already added. If the handler
   * is already added, then will no added again and the doble handling is prevented
   *
   * First, reads the ConfigEntries located in the configuration node Logging.LogHandlers
   * Then for each entry, reads the ConfigValue LogHandler and obtains the classname
   * Then it loads the corresponding class and adds to the log
   *
   * 
   * Configuration example:
   * <ConfigNode id="Logging" log="true">
   *                         <ConfigNode id="LogHandlers">
   *                                 <ConfigEntry removed="false">
   *                                         <ConfigValue id="LogHandler" class="java.lang.String">java.util.logging.FileHandler</ConfigValue>
   *                                 </ConfigEntry>
   *                                 <ConfigEntry removed="false">
   *                                         <ConfigValue id="LogHandler" class="java.lang.String">java.util.logging.ConsoleHandler</ConfigValue>
   *                                 </ConfigEntry>
   *                         </ConfigNode>
   *         </ConfigNode>
   * 
   * 
   * @throws ConfigurationException
   */
  private void addHandlers() throws ConfigurationException
  {

    ConfigEntry[] entries = this.cfg.getConfigNode(new String[]{"Logging", "LogHandlers"}).getConfigEntries();
    System.out.println("loaded hadlers for Logging(" + entries.length + " entries):");
    // This loop only prints entries, including removed ones. Handlers are loaded by the next loop.
    for (int i = 0; i < entries.length; i++) {
      ConfigEntry entry = entries[i];
      System.out.println(i + entry.getStringValue("LogHandler"));
    }


    String handlerClassName = null;
    for (int x = 0; x < entries.length; x++) {
      try {
        // Entries marked removed are skipped and never loaded.
        if (!(entries[x].isRemoved())) {
          handlerClassName = entries[x].getStringValue("LogHandler");
          // Check and insert run under one lock, so concurrent consumers create only one instance
          // per class name.
          synchronized (this.handlersTable) {
            if (this.handlersTable.containsKey(handlerClassName)) {

              this.addHandler((Handler) this.handlersTable.get(handlerClassName));


            } else {
              // The class needs a public no-argument constructor. Any failure is caught below, so
              // only this entry is skipped and the rest still load.
              java.util.logging.Handler handler =
                      (java.util.logging.Handler) Class.forName(handlerClassName).newInstance();

              this.handlersTable.put(handlerClassName, handler);
              this.addHandler(handler);
            }
          }

          System.out.println("adding Log handler:" + this.handlersTable.get(handlerClassName));

        }
      } catch (Throwable e) {

        //report the handler loading error and continue with the next entry
        System.out.println("Handler: " + handlerClassName + " Not Loaded");
        e.printStackTrace();
      }
    }
  }

  /**
   * Remove every handler of this logger
   *
   * @throws ConfigurationException
   */
  private void removeHandlers() throws ConfigurationException
  {

    // Iterates over a snapshot array, so removing handlers during the loop is fine.
    Handler[] handlers = this.getHandlers();

    for (int i = 0; i < handlers.length; i++) {
      System.out.println("removing handler:" + handlers[i]);
      this.removeHandler(handlers[i]);
      // Handlers held in the shared table stay open because other consumers and later reloads
      // reuse them. Only handlers added from elsewhere are closed.
      if (!handlersTable.containsValue(handlers[i])) {
        handlers[i].close();
      }

    }
  }
}
