/*
 * Hands each log message to a single worker thread that runs LogNotificationFilter.executeMessage,
 * so callers do not wait for filtering or the UDP send. Messages run one at a time in submission
 * order. Exceptions are only logged and never reach the caller. main writes ten rounds of three
 * test messages through ArchiveLogMessage and then stops the executor.
 */
package com.melvitro.archive.log.notify;

import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.log.base.Action;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import org.apache.log4j.Logger;
import org.apache.log4j.xml.DOMConfigurator;

public class LogNotifyExecuter {

    private static Logger logger = Logger.getLogger(LogNotifyExecuter.class);

    /**
     * Created when the class initializes. This also constructs the filter, which loads the config
     * maps at that moment.
     */
    private static LogNotifyExecuter instance = new LogNotifyExecuter();

    public static LogNotifyExecuter instance() {
        return instance;
    }

        // asynch
        // the executor service to send the syslog notifications; its one thread ends after a
        // second without work, so it does not keep the JVM alive
    private ThreadPoolExecutor executorSysLog = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    {
        executorSysLog.allowCoreThreadTimeOut(true);
    }
    private LogNotificationFilter filter = new LogNotificationFilter();

    public void stop() {
        logger.debug("stop Executer "+this.getClass().getName());

        // Tasks already queued still run. Calls to execute after this are rejected by the
        // executor.
        executorSysLog.shutdown();
    }

    public void execute(final ArchiveLogMessage log, final Level level, final String longMessage) {
        // A null err shows up as "null" in the filter key but is sent as an empty string.
        execute(log, level, longMessage, null);
    }

    public void execute(final ArchiveLogMessage log, final Level level, final String longMessage , final String err) {

        // The queue is unbounded, so a burst of messages waits in memory instead of being refused.
        executorSysLog.execute(new Runnable() {

            @Override
            public void run() {
                try {
                    filter.executeMessage(log, level, longMessage, err);
                } catch (Exception e) {
                    logger.error(e);
                }
            }
        });
    }

       public static void main(String args[]) {
        // Reloads log4j.xml, checking for changes every 60 seconds.
        DOMConfigurator.configureAndWatch("log4j.xml", 60*1000);

        for (int i = 0; i< 10; i++) {
            {
            ArchiveLogMessage log = new ArchiveLogMessage(new Action("testAction1"),"this is a subject");
            log.addInfo("info txt");
            log.log();
            }

            {
            ArchiveLogMessage log = new ArchiveLogMessage(new Action("testAction1"),"this is a subject");
            log.addError("error123");
            log.log();
            }

            {
            ArchiveLogMessage log = new ArchiveLogMessage(new Action("testAction1"),"this is a subject");
            log.addError("error456789");
            log.log();
            }
        }

        LogNotifyExecuter.instance().stop();
    }

}
