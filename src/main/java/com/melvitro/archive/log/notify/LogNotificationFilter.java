/*
 * Sends a syslog notification over UDP for a log message when an active notification config map's
 * regex filters match it. The constructor loads the config maps once. If the mapper directory is
 * missing or loading throws, mapSysLog stays null and executeMessage returns without sending.
 * executeMessage tests the maps in order and stops at the first match. send reads host, port and
 * protocol from "NotificationSysLogCfg", maps the level through the static levels table and builds
 * the message text.
 */
package com.melvitro.archive.log.notify;

import com.spirit.audit.client.configuration.StandaloneConfiguration;
import com.spirit.audit.client.sender.SyslogSender;
import com.spirit.audit.client.sender.UDPTransport;
import com.spirit.xds.codes.mapping.CMUtil;
import com.spirit.xds.codes.mapping.CodeMap;
import com.spirit.xds.codes.mapping.CodeMapper;
import com.spirit.xds.codes.mapping.LogCodeMapper;
import com.melvitro.archive.log.ArchiveLogMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Level;

import org.apache.log4j.Logger;

class LogNotificationFilter {

    private static Logger logger = Logger.getLogger(LogNotificationFilter.class);

    private CodeMapper  mapSysLog = null;
    private String      usedProt = null;

    /**
     * Keys are the syslog names plus the java.util.logging names mapped onto them. A level name
     * missing here, such as "FINER" or "CONFIG", makes send throw.
     */
    private static HashMap<String, SysLogLEVEL> levels = new HashMap<String, SysLogLEVEL>();

    /**
     * Numbers 0 to 7 follow syslog severities, with 0 the most severe. OFF is given 10, outside
     * that range.
     */
    private static SysLogLEVEL OFF = new SysLogLEVEL(10, "OFF");
    private static SysLogLEVEL DEBUG = new SysLogLEVEL( 7, "DEBUG");// 	system-level debugging messages
    private static SysLogLEVEL INFO = new SysLogLEVEL( 6, "INFO");// 	informational messages
    private static SysLogLEVEL NOTICE = new SysLogLEVEL( 5, "NOTICE");// 	those situations that are not error conditions, but still need user attention
    private static SysLogLEVEL WARN = new SysLogLEVEL( 4, "WARN");// 	warning messages
    private static SysLogLEVEL ERROR = new SysLogLEVEL( 3, "ERROR");// 	error messages
    private static SysLogLEVEL CRITICAL = new SysLogLEVEL( 2, "CRITICAL");// 	critical conditions
    private static SysLogLEVEL ALERT = new SysLogLEVEL( 1, "ALERT");// 	must be handled immediately/corrected immediately
    private static SysLogLEVEL EMERGENCY = new SysLogLEVEL( 0, "EMERGENCY");// 	system is unusable

    static {
        // syslog levels
        levels.put("OFF", OFF);
        levels.put("DEBUG", DEBUG);
        levels.put("INFO", INFO);
        levels.put("NOTICE", NOTICE);
        levels.put("WARN", WARN);
        levels.put("ERROR", ERROR);
        levels.put("CRITICAL", CRITICAL);
        levels.put("ALERT", ALERT);
        levels.put("EMERGENCY", EMERGENCY);

        // java logger mapping
        levels.put("CONTENT", INFO);
        levels.put("FINE", DEBUG);
        levels.put("FINEST", DEBUG);
        levels.put("WARNING", WARN);
        levels.put("SEVERE", ERROR);
    }

    LogNotificationFilter() {
        try {
            // Returning early leaves mapSysLog null, which turns every later executeMessage call
            // into a no-op.
            if(!LogCodeMapper.instance().mapperDirExists()) {
                return;
            }

                // load all .*_SysLogNotification config maps
            mapSysLog = LogCodeMapper.instance().getMapper().getFilteredCodeMaps(new String[] {".*_SysLogNotification"});

            logger.info("found '"+mapSysLog.size()+"' .*_SysLogNotification config maps");
        } catch (Exception e) {
            logger.error("Error creating LogNotificationFilter :"+e.getMessage(), e);
        }
    }

    /**
     * level and log.getAction() are dereferenced, so they must not be null. For example, INFO,
     * device "d1", action "a", subject "s" and a null err give the filter key "INFO#d1#a#s#null",
     * because null concatenates as the text "null".
     */
    void executeMessage(ArchiveLogMessage log, Level level, String longMessage , String err) throws Exception {
        if(mapSysLog == null || mapSysLog.size() == 0) {
            logger.debug("NO executeMessage - mapSysLog == null || empty");
            return;
        }

        if(log == null) {
            logger.debug("NO executeMessage - log is NULL");
            return;
        }

        long stop = System.currentTimeMillis();
        LinkedHashMap<String, CodeMap> map = mapSysLog.getMapCodes();
        String key = null;
        Iterator<String> it = map.keySet().iterator();
        boolean process = false;
        CodeMap cm = null;

        final boolean trace = false;
        if(trace)  logger.debug("start executeMessage device :"+log.getDevName()+", action :"+log.getAction()+" '"+mapSysLog.size()+"' SysLogNotification configs found");

        // Maps are tried in the LinkedHashMap's order, and the first one whose filters both pass
        // wins, so the order of the config maps decides which one is used.
        while (it.hasNext()) {
                // check ENTRY
            key = it.next().toString();
            cm = map.get(key);

            // A map without an "isActive" entry counts as active.
            boolean isActive = cm.getCIValueBool("isActive",true);
            if(!isActive) {
                continue;
            }

                // check level, devName, action, subject, err

            String fitlerKey = level.getName()+"#"+ log.getDevName() + "#"+ log.getAction().toString()+ "#"+ log.getSubject()+"#"+ err;
            // String.matches must cover the whole key, so a pattern needs wildcards such as
            // ".*#ERROR.*" to match only part of it.
            boolean filterOk = matches(fitlerKey, cm.getCIValue("rootFilter",null));

            if(filterOk) {
                // filter longMessage
                filterOk = matches(longMessage, cm.getCIValue("longMessage",null));
            }
            if(filterOk) {
                    // FOUND match
                process = true;
                break;
            }
        }
        long filterDoneIn = System.currentTimeMillis()-stop;

        // After the break, cm still holds the matching map. When nothing matched, cm is the last
        // map tried but is not used.
        if(process)  {
            // configured, matching config found!!
            send(cm, level, log, (err == null ? "" : err));
        }
        if(trace) logger.debug("process - device :"+log.getDevName()+", action :"+log.getAction()+" processed :"+process+", filtering done in :"+filterDoneIn+", allDone :"+(System.currentTimeMillis()-stop));


    }

    private void send(CodeMap cfg, Level logLevel, ArchiveLogMessage log, String throwsTxt) throws Exception {
            // sender
        StandaloneConfiguration conf = new StandaloneConfiguration();
        CodeMap sysLogCfg = LogCodeMapper.instance().getMapper().getCodeMapNotNull("NotificationSysLogCfg");

        // Missing entries fall back to udp, localhost and port 514. Any other protocol throws
        // before anything is sent.
        usedProt = CMUtil.getCIValue(sysLogCfg,"protocol", "udp");
        String host = CMUtil.getCIValue(sysLogCfg,"host", "localhost");
        int port = CMUtil.getCIValueInt(sysLogCfg,"port", 514);
        if(!usedProt.equals("udp")) {
            throw new Exception("Protocol "+usedProt+" not supported!!!");
        }

            // level mapping
        String levelmapping = cfg.getCIValue("mappedLevel",logLevel.toString());
        // "mappedLevel" overrides the name of the Java level. For example, Level.SEVERE maps to
        // ERROR unless the map names another level.
        SysLogLEVEL level = levels.get(levelmapping);
        if(level == null)  {
            throw new Exception("unknown SysLogLEVEL :"+levelmapping);
        }

            // message mapping;
        String message = null;
        String rplcMessage = cfg.getCIValue("mappedMessage",null);
        String addMessage = cfg.getCIValue("addMessage","");

        // A "mappedMessage" replaces the subject, and addMessage is then left out. For example,
        // "ERROR <d1 a> disk full - e1" versus "ERROR <d1 a> s - extra - e1".
        if(rplcMessage != null)  {
            message = level.levelName+" <"+log.getDevName()+" "+log.getAction().toString()+"> "+ rplcMessage + " - "+throwsTxt;
        }

        if(message == null)
            message = level.levelName+" <"+log.getDevName()+" "+log.getAction().toString()+">" + " "+ log.getSubject() + " - "+addMessage+" - "+throwsTxt;

        logger.debug("sndMsg to :"+usedProt+"/"+host+":"+port+", msg :"+message);

        conf.setAppname(log.getDevName());
        conf.setClientprotocol("UDP");

        // select transport type: UDP
        UDPTransport transport = new UDPTransport();

        conf.setHost(host);
        conf.setUdpport(port);
        
        conf.setValidate(false);

        SyslogSender sender = new SyslogSender(
                transport,
                conf );

        sender.setApplicationName(log.getDevName());
        sender.appendMessage(message);
        // The priority passed is the constant 3 in every case. The mapped level appears only in
        // the message text.
        sender.setPriority(3);
        sender.setProcessID(log.getDevName());
        sender.send();
    }

     /**
      * An empty or null pattern accepts everything, and a null input is tested as "". The prefix
      * "NOT:" inverts the result, so "NOT:.*DEBUG.*" rejects "DEBUG#d1#a#s#null".
      */
     private boolean matches(String s, String regEx) {
        // filter REGEX ?
        if(regEx == null || regEx.length() == 0) {
            return true;
        }
        if(s == null) {
            s = "";
        }

        boolean isNot = false;
        if(regEx.startsWith("NOT:")) {
            // replaceAll removes every "NOT:" in the pattern, not just the leading one.
            regEx = regEx.replaceAll("NOT:","");
            isNot = true;
        }

        boolean match = s.matches(regEx);
        if(!isNot) return match;
        return !match;
    }

}
