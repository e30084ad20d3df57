/*
 * A standalone main that configures log4j, the configuration properties and the data source
 * settings, and enables every level on the audit logger for one device. It then starts one thread
 * that builds and logs 100 ArchiveLogMessage objects for that device. All configuration happens
 * before the thread starts, so every message is logged under these settings.
 */
package com.melvitro.archive.log;

import com.melvitro.cfg.ConfigProps;
import com.melvitro.cfg.DataSourceCfgs;
import com.melvitro.log.base.Action;
import com.melvitro.log.util.LogFactory;

import java.util.logging.Level;

import org.apache.log4j.xml.DOMConfigurator;

public class ArchiveLogMessageTest 
{
	public static void main(String[] args) throws Exception
	{
	        // log4j.xml is re-read whenever it changes, with the file checked every 60000
	        // milliseconds.
	        DOMConfigurator.configureAndWatch( "log4j.xml", 60000 );
		ConfigProps.init();
		// The default data source is bound to a JNDI name. Both the default and the group 3
		// configuration then get prepared statements and a connection count of 1.
		DataSourceCfgs.instance().getDefaultDataSourceCfg().setDatasource(
			"java:/SpiritDS");
		DataSourceCfgs.instance().getDefaultDataSourceCfg().setUsePrepareStatement( true);
		DataSourceCfgs.instance().getDsCfgForDtoGroup(3).setUsePrepareStatement( true);
		DataSourceCfgs.instance().getDefaultDataSourceCfg().setDtoPoolConnectionCount( 1);
		DataSourceCfgs.instance().getDsCfgForDtoGroup(3).setDtoPoolConnectionCount( 1);
		
		// The logger name matches the device name passed to every message below, so the level set
		// here applies to them.
		LogFactory.getAuditLogger( "MyDevice" ).setLevel( Level.ALL );
		
		ConfigProps.setDbFetchLogLevel( 0 );
		
		// With a bound of 1 only one thread starts. Raising the bound runs that many threads
		// logging at the same time.
		for ( int i = 0; i < 1; i++ )
		{
			Thread td = new Thread()
			{
				public void run()
				{
					try
					{
						for ( int i = 0; i < 100; i++ )
						{
							ArchiveLogMessage log = new ArchiveLogMessage( new Action( "TestAction" ), "this is a test of ArchiveLogMessage", "MyDevice" );
							log.setPatID( "patID-123");
							log.setTransID( "transID-123");
							// The content ends with the loop index, so each of the 100 messages
							// carries a different content string.
							log.addContent( "this is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NRthis is an content LOG NR :" + i, "dsc" );
							// The inner catch prints a failure and lets the loop go on to the next
							// message. The outer catch handles errors in building a message, and
							// those end the thread.
							try
							{
							    log.log();
							}
							catch ( Exception e )
							{
								e.printStackTrace();
							}
						}
					}
					catch ( Exception e )
					{
						e.printStackTrace();
					}
				}
			};
			// main returns right after starting the thread. Because the thread is not a daemon,
			// the JVM keeps running until the thread finishes.
			td.start();
		}
	}
}
