package com.melvitro.archive.log.transaction;

import com.spirit.generalpurpose.utils.id.IDGenerator;
import com.melvitro.archive.log.ArchiveLogMessage;
import com.melvitro.log.base.Action;

import java.net.UnknownHostException;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.logging.Level;

import org.apache.log4j.xml.DOMConfigurator;

/**
 * basic class for all kind of transaction-objects needed for the audit logging to calc and write the time-stats
 *
 */
public class Transaction
{

   // the Transaction-ID
   private String                      transactionID   = null;

   /**
    * optional human readable Transaction ID<br>
    * (should only set for Transactions with "meaningfull" work and not for long running infrastructure-tasks for
    * example someCoolBusinessMethodImplUsedInChainKxy)
    */
   private String                      humReadTransID  = null;

   // the log object containing all the milestone info, warnings,.... & THIS time measurement
   private ArchiveLogMessage           log             = null;

   // the time measurement
   private TransactionTimer            timer           = null;

   // starting of logging?
   private boolean                     started         = false;

   // stopping of logging?
   private boolean                     stopped         = false;

   /**
    * the transaction level in the hierachy <br>
    * root = 0<br>
    * first child = 1<br>
    * second child = 2,....<br>
    */
   private int             level         = 0;
   
   // the child transactions
   private LinkedHashMap<String, Transaction> mapChilds    = new LinkedHashMap<String, Transaction>();

   // the parent transaction
   private Transaction                 parent          = null;

   /**
    * the transaction level of the "rootTransaction" meaning the Transaction instance containing all the child
    * transactions
    */
   private static final int            ROOT_LEVEL      = 0;

   /**
    * creates the RootTransaction.
    */
   public Transaction ( Action act, String subject, String deviceName )
   {
      super();
      _init( act, subject, deviceName, ROOT_LEVEL, true, null, null );
   }

   /**
    * creates the RootTransaction.
    * @param startNow start the timing immediately (with the constructor-call)
    */
   public Transaction ( Action act, String subject, String deviceName, boolean startNow )
   {
      super();
      _init( act, subject, deviceName, ROOT_LEVEL, startNow, null, null );
   }

   /**
    * creates the RootTransaction.
    */
   public Transaction (
                        Action act,
                        String subject,
                        String deviceName,
                        String humanReadableTransID )
   {
      super();
      _init( act, subject, deviceName, ROOT_LEVEL, true, humanReadableTransID, null );
   }

   /**
    * creates the RootTransaction.
    * @param startNow start the timing immediately (with the constructor-call)
    */
   public Transaction (
                        Action act,
                        String subject,
                        String deviceName,
                        boolean startNow,
                        String humanReadableTransID )
   {
      super();
      _init( act, subject, deviceName, ROOT_LEVEL, startNow, humanReadableTransID, null );
   }

   /**
    * is used from the {@link #addChild()}-method to create a new <i>child</i>-transaction
    * @param parentLog the log object containing all the milestone info, warnings,.... & THIS time measurement
    * (instantiated with a object-ref through the {@link #addChild()}-method<br>
    * all the other fields are not needed because of the parent (the root transaction) is containing all the
    * action-data
    */
   private Transaction ( int level, boolean startNow, String humanReadableTransID, ArchiveLogMessage parentLog )
   {
      super();

      // A child passes null action, subject and device; with no human readable ID given, its HID
      // becomes "not_given".
      _init( null, null, null, level, startNow, humanReadableTransID, parentLog );

   }

   /**
    * starts the time measurement <br>
    * this method has to be called after the constructor if you specified false in the constructor
    */
   public void start()
   {
      // Misuse is only recorded as an error in the log; execution continues and the timer is
      // started anyway.
      if ( started )
      {
         log.addError( "Transaction.start: TRANSACTION_ALREADY_STARTED" );
      }
      if ( stopped )
      {
         log.addError( "Transaction.start: TRANSACTION_ALREADY_STOPPED" );
      }

      try
      {
         // started is set before startTimer so the flag is true even if the timer throws.
         started = true;
         timer.startTimer();
      }
      catch (Exception e)
      {
         log.addError( "Transaction.start: TIMER_ALREADY_STARTED", e );
      }
   }

   /**
    * stops the time measurement and logs
    */
   public void stop()
   {
      if ( !started )
      {
         log.addError( "Transaction.stop: TRANSACTION_NEVER_STARTED" );
      }

      if ( stopped )
      {
         log.addError( "Transaction.stop: TRANSACTION_ALREADY_STOPPED" );
      }

      // stopped is set and the timer stopped even after an error was recorded above, so a second
      // stop call stops the timer again.
      stopped = true;
      timer.stopTimer();

      // only the root transaction writes the log
      if ( log != null && level == ROOT_LEVEL )
      {
         String msg = toString();
         // The transaction dump is attached at the first level that already has messages (info,
         // then fine, then finest); if none has content the dump is dropped and only the existing
         // messages are logged.
         if ( log.getMsgInfo() != null && log.getMsgInfo().length() > 0 )
         {
            this.log.addInfo( "###################" );
            this.log.addInfo( "# TRANSACTION LOG #" );
            this.log.addInfo( "###################\n" + msg );
         }
         else if ( log.getMsgFine() != null && log.getMsgFine().length() > 0 )
         {
            this.log.addFine( "###################" );
            this.log.addFine( "# TRANSACTION LOG #" );
            this.log.addFine( "###################\n" + msg );
         }
         else if ( log.getMsgFinest() != null && log.getMsgFinest().length() > 0 )
         {
            this.log.addFinest( "###################" );
            this.log.addFinest( "# TRANSACTION LOG #" );
            this.log.addFinest( "###################\n" + msg );
         }
         this.log.log();
      }
   }

   /**
    * adds a child-transaction to the current transactionHierarchy
    * @return the new child-transaction
    */
   public synchronized Transaction addChild()
   {
      return addChild( null );
   }

   /**
    * adds a child-transaction to the current transactionHierarchy
    * @return the new child-transaction
    */
   public synchronized Transaction addChild( String humanReadableTransID )
   {
      // The check only records an error in the shared log; the child is still created and started.
      if ( stopped || !started )
      {
         log.addError( "Transaction.addChild: TRANSACTION_ALREADY_STOPPED_OR_NOT_YET_STARTED" );
      }

      String name = humanReadableTransID;
      // A child is built with startNow false so its timer and started flag stay unset until it is
      // linked to this parent; cT.start() then begins timing only after the parent link and timer
      // tree exist.
      Transaction cT = new Transaction( this.level + 1, false, name, this.log );

      // The key is a freshly generated GUID, so a collision only happens if ID generation falls
      // back to currentTimeMillis and two children are created in the same millisecond; the put
      // below then replaces the earlier child in the map while the timer tree keeps both.
      if ( mapChilds.containsKey( cT.getTransactionID() ) )
      {
         log.addError( "Transaction.addChild: CHILD_ALREADY_EXISTS" );
      }
      cT._setParent( this );

      // Both directions of the timer link are set so the parent timer can compute the child's
      // share and the missing time in createTimerCalculation.
      cT.timer.setParent( timer );
      timer.addChild( cT.timer );
      this.mapChilds.put( cT.getTransactionID(), cT );

      // immediately start the timer (now) of the new subTransaction
      cT.start();

      return cT;
   }

   public TransactionTimer addTimerChild( String timerID )
   {
      // The timer key is built from the given ID plus this transaction's ID, so getTimerChild must
      // be called on the same transaction with the same timerID to find it.
      return timer.addChild( timerID + " as a ChildTimer of " + transactionID );
   }

   public TransactionTimer getTimerChild( String timerID )
   {
      return timer.getChild( timerID + " as a ChildTimer of " + transactionID );
   }

   public String toString()
   {
      // The base is one hundredth of the root time, so dividing a time by it gives a percentage;
      // e.g. 500 total gives 5.0, and a child of 120 is 24%.
      double rootHndr = timer.getTransactionTime() / 100.0;
      int prefItLevel = ROOT_LEVEL;
      // The root passes its own base as both root and parent base, so its share of parent and of
      // total are both 100%.
      return _toString( prefItLevel, rootHndr, rootHndr );
   }

   /**
    * @return a XML-Representation of all the data of this Tranaction-object
    */
   public String toXmlString()
   {
      long start = System.nanoTime();
      double rootHndr = timer.getTransactionTime() / 100.0;
      int prefItLevel = ROOT_LEVEL;
      String xml = _toXmlString( prefItLevel, rootHndr, rootHndr );

      long stop = System.nanoTime() - start;

      System.out.println( "#DEV# Transaction.toXmlString: took " + stop + " nano, " + ( stop / 1E06 )
            + " milli, " + ( stop / 1E09 ) + " sec" );
      return xml;
   }

   /**
    * @return transactionID (GUID)
    */
   public String getTransactionID()
   {
      return transactionID;
   }

   /**
    * @return humReadTransID
    */
   public String getHumReadTransID()
   {
      return humReadTransID;
   }

   /**
    * @return log the log object containing all the milestone info, warnings,
    */
   public ArchiveLogMessage getLog()
   {
      return log;
   }

   /**
    * @return the timer the time measurement
    * especially for subTimer-actions
    */
   public TransactionTimer getTimer()
   {
      return timer;
   }

   /**
    * checks if an event should be logged<br>
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    */
   public boolean shouldLog( Level l )
   {
      return log.shouldLog( l );
   }

   /**
    * checks if an event should be logged<br>
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    */
   public boolean shouldLogFinest()
   {
      return log.shouldLog( Level.FINEST );
   }

   /**
    * sets a logMessage with info-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    */
   public void addInfo( String msg )
   {
      log.addInfo( msg );
   }

   /**
    * sets a logMessage with fine-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    */
   public void addFine( String msg )
   {
      log.addFine( msg );
   }

   /**
    * sets a logMessage with fine-level, but only if logging on Level fine is enabld
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    */
   public void addFineIfShouldLog( String msg )
   {
      if ( this.shouldLog( Level.FINE ) )
      {
         log.addFine( msg );
      }
   }

   /**
    * sets a logMessage with finest-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    */
   public void addFinest( String msg )
   {
      log.addFinest( msg );
   }

   /**
    * sets a logMessage with finest-level, but only if logging on finest-level is enabled
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    */
   public void addFinestIfShouldLog( String msg )
   {
      if ( this.shouldLogFinest() )
      {
         log.addFinest( msg );
      }
   }

   /**
    * sets a logMessage with finest-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    * @param b stringBuff of a <i>Marshaller/Unmarshaller</i>/<i>xbeans</i> or any other stringBuff that should
    * be attached at the message an will be logged
    */
   public void addFinest( String msg, StringBuffer b )
   {
      log.addFinest( msg, b );
   }

   /**
    * sets a (warn)LogMessage with warn-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    */
   public void addWarn( String msg )
   {
      log.addWarn( msg );
   }

   /**
    * sets a (warn)LogMessage with warn-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    * @param th the Throwable to be logged
    */
   public void addWarn( String msg, Throwable th )
   {
      log.addWarn( msg, th );
   }

   /**
    * sets a (error)LogMessage with error-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    */
   public void addError( String msg )
   {
      log.addError( msg );
   }

   /**
    * sets a (error)LogMessage with error-level
    * just a <i>complexity-minimizing-wrapper-method</i> to avoid responsibility-intransparent-behavior here ;-) <br>
    * direct call to the log-ref
    * @param msg the message
    * @param e the Throwable to be added to the Logmessage (log.addError(msg, e))
    */
   public void addError( String msg, Throwable e )
   {
      log.addError( msg, e );
   }

   /**
    * initializes ids, timer and log of this transaction
    */
   private void _init(
                       Action act,
                       String subject,
                       String deviceName,
                       int level,
                       boolean startNow,
                       String humReadID,
                       ArchiveLogMessage parentLog )
   {
      try
      {
         // On host lookup failure the ID falls back to the current millis, which is not unique for
         // transactions created in the same millisecond.
         transactionID = IDGenerator.generateGUID( new Object() );
      }
      catch (UnknownHostException e)
      {
         System.out.println( "#DEV# Transaction._init: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" );
         System.out.println( "#DEV# Transaction._init: !! could not generate GUID -> using SystemTimeMillis !!" );
         System.out.println( "#DEV# Transaction._init: !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!" );
         transactionID = System.currentTimeMillis() + "";
      }

      if ( humReadID == null )
      {
         // Order matters: the timer name below is built from humReadTransID and transactionID, so
         // both must be set first.
         humReadID = subject == null ? "not_given" : subject;
      }

      this.started = startNow;

      this.humReadTransID = humReadID;

      // The timer is named "HID (TID)", e.g. "Child1 (abc)", which is what later appears as TTID.
      this.timer = new TransactionTimer( this.humReadTransID + " (" + this.transactionID + ")", startNow, true );

      this.level = level;

      // log - only new instance on root level
      if ( level == Transaction.ROOT_LEVEL )
      {
         log = new ArchiveLogMessage( act, subject, deviceName );
      }
      else
      {
         log = parentLog;
      }
   }

   /**
    * sets the parent of this transaction-object
    * @param t the parent transaction
    */
   private void _setParent( Transaction t )
   {
      if ( parent != null )
      {
         // Only recorded as an error; the parent is still overwritten.
         log.addError( "Transaction._setParent: PARENT_ALREADY_SET" );
      }
      parent = t;
   }

   /**
    * creates a string-representation of this & its childTransactions
    * @param prefItLevel the actual level with ability to simple prefixes....
    * @param rootHndr root handers is the BaseToMesasureImpacts of this XY.xy% calculation
    * @param parentHndr is the BaseToMesasureImpacts of this XY.xy% calculation
    * @return this transaction as string representation
    */
   private String _toString( int prefItLevel, double rootHndr, double parentHndr )
   {
      StringBuffer sb = new StringBuffer();
      _prefixIt( prefItLevel, sb, "TID     : " + transactionID + "\n" );
      _prefixIt( prefItLevel, sb, "HID     : " + humReadTransID + "\n" );
      _prefixIt( prefItLevel, sb, "isRoot  : " + ( prefItLevel == ROOT_LEVEL ) + "\n" );
      _prefixIt( prefItLevel, sb, "Level   : " + level + "\n" );
      _prefixIt( prefItLevel, sb, "started : " + started + "\n" );
      _prefixIt( prefItLevel, sb, "stopped : " + stopped + "\n" );
      _prefixIt( prefItLevel, sb, "Parent  : "
            + ( parent != null ? ( parent.getTransactionID() + " (" + parent.getHumReadTransID() + ")" ) : "not_set" )
            + "\n" );

      // timer
      _prefixIt( prefItLevel, sb, "--- Timer ---\n" );
      TimeCalc tc = timer.createTimerCalculation( rootHndr, parentHndr );

      _prefixIt( prefItLevel, sb, "TTID    : " + timer.getTransactionID() + "\n" );
      _prefixIt( prefItLevel, sb, "TTime   : " + tc.getTimeStrg() + "\n" );
      if ( tc.getMissTime() > 0 )
      {
         _prefixIt( prefItLevel, sb, "?Time   : " + tc.getMissTimeStrg() + "\n" );
      }

      // Children are measured against this transaction's base, so their percOfParent is relative
      // to this node while percOfTotal stays relative to the root.
      double thisHndr = tc.getThisHndr();
      // append all the childTimer is available (non automatically but manually created)
      // non automatically = non subTransactions
      Iterator<TransactionTimer> timerIt = ( timer.getSubTransactions().values() ).iterator();
      StringBuffer sb2 = new StringBuffer();
      while (timerIt.hasNext())
      {
         TransactionTimer ttChild = (TransactionTimer) timerIt.next();
         TimeCalc tcChild = ttChild.createTimerCalculation( rootHndr, thisHndr );
         // log only if it is non automatically
         if ( !ttChild.isCreatedByTransaction() )
         {
            _prefixIt( prefItLevel + 1, sb2, "TTID    : " + ttChild.getTransactionID() + "\n" );
            _prefixIt( prefItLevel + 1, sb2, "TTime   : " + tcChild.getTimeStrg() + "\n" );

            if ( tcChild.getMissTime() > 0 )
            {
               _prefixIt( prefItLevel + 1, sb2, "?Time   : " + tcChild.getMissTimeStrg() + "\n" );
            }

            _prefixIt( prefItLevel + 1, sb2, "  ---  \n" );
         }
      }
      // The heading is only written when at least one manual timer was listed.
      if ( sb2.length() > 0 )
      {
         _prefixIt( prefItLevel, sb, "manually added TimerChilds\n" );
         sb.append( sb2 );
      }

      // new line
      sb.append( "\n" );

      // call all the childTransactions
      Iterator<Transaction> transIt = ( mapChilds.values() ).iterator();
      while (transIt.hasNext())
      {
         Transaction childT = (Transaction) transIt.next();
         // Children are printed in insertion order because mapChilds is a LinkedHashMap.
         sb.append( childT._toString( prefItLevel + 1, rootHndr, thisHndr ) );
      }

      return sb.toString();
   }

   /**
    * creates a XML-string-representation of this & its childTransactions
    * @param prefItLevel the actual level with ability to simple prefixes....
    * @param rootHndr root handers is the BaseToMesasureImpacts of this XY.xy% calculation
    * @param parentHndr is the BaseToMesasureImpacts of this XY.xy% calculation
    * @return this transaction and all its childTransactions as XML
    */
   private String _toXmlString( int prefItLevel, double rootHndr, double parentHndr )
   {
      StringBuffer sb = new StringBuffer();

      // if on rootlevel - prepend with header comment like createdAt and stuff...
      if ( prefItLevel == ROOT_LEVEL )
      {
         sb.append( "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n" );
         sb.append( "\n<!--\n" );
         sb.append( "created at: " + new Date() + "\n" );
         sb.append( "-->\n\n" );
      }

      // transaction element
      _openEl( prefItLevel, true, sb, "Transaction" );
      _appendAttr( sb, "tid", transactionID );
      _appendAttr( sb, "hid", humReadTransID );
      _appendAttr( sb, "parent", "" + ( parent != null ? ( parent.getTransactionID() + " (" + parent.getHumReadTransID() + ")" ) : "not_set" ) );
      // Passing false leaves the Transaction element open, so the Timer and child transactions
      // nest inside it until the closing tag below.
      _endEl( sb, false );

      // timer as nested element
      _openEl( prefItLevel + 1, true, sb, "Timer" );
      TimeCalc tc = timer.createTimerCalculation( rootHndr, parentHndr );
      _appendAttr( sb, "ttid", timer.getTransactionID() );
      _appendAttr( sb, "tTime", tc.getTransTime() + "" );
      _appendAttr( sb, "percOfParent", tc.getPercParForm() ); // d.dd%
      _appendAttr( sb, "percOfTotal", tc.getPercTotalForm() ); // d.dd%
      _appendAttr( sb, "missTime", tc.getMissTime() + "" );
      _appendAttr( sb, "missPercOfMe", tc.getMissPercOfMeForm() ); // d.dd%
      _appendAttr( sb, "missPercOfParent", tc.getMissPercParForm() ); // d.dd%
      _appendAttr( sb, "missPercOfTotal", tc.getMissPercTotalForm() ); // d.dd%
      // The Timer element is left open so manual timers can be nested inside before its closing
      // tag.
      _endEl( sb, false );

      double thisHndr = tc.getThisHndr();
      // append all the childTimer is available (non automatically but manually created)
      // non automatically = non subTransactions
      Iterator<TransactionTimer> timerIt = ( timer.getSubTransactions().values() ).iterator();
      StringBuffer sb2 = new StringBuffer();
      while (timerIt.hasNext())
      {
         TransactionTimer ttChild = (TransactionTimer) timerIt.next();
         TimeCalc tcChild = ttChild.createTimerCalculation( rootHndr, thisHndr );
         // log only if it is non automatically
         if ( !ttChild.isCreatedByTransaction() )
         {
            _openEl( prefItLevel + 2, true, sb2, "NonSubTransactionTimer" );
            _appendAttr( sb2, "ttid", ttChild.getTransactionID() );
            _appendAttr( sb2, "percOfParent", tcChild.getPercParForm() ); // d.dd%
            _appendAttr( sb2, "percOfTotal", tcChild.getPercTotalForm() ); // d.dd%
            _appendAttr( sb2, "missTime", tcChild.getMissTime() + "" );
            _appendAttr( sb2, "missPercOfMe", tcChild.getMissPercOfMeForm() ); // d.dd%
            _appendAttr( sb2, "missPercOfParent", tcChild.getMissPercParForm() ); // d.dd%
            _appendAttr( sb2, "missPercOfTotal", tcChild.getMissPercTotalForm() ); // d.dd%
            // Manual timer elements are self-closing because they have no content.
            _endEl( sb2, true );
         }
      }
      if ( sb2.length() > 0 )
      {
         sb.append( sb2 );
      }
      _closeEl( prefItLevel + 1, sb, "Timer" );

      // append call all the childTransactions
      Iterator<Transaction> transIt = ( mapChilds.values() ).iterator();
      while (transIt.hasNext())
      {
         Transaction childT = (Transaction) transIt.next();
         // Each child is indented one level deeper and measured against this transaction's base.
         sb.append( childT._toXmlString( prefItLevel + 1, rootHndr, thisHndr ) );
      }

      _closeEl( prefItLevel, sb, "Transaction" );

      return sb.toString();
   }

   /**
    * just to prefix in every needed case
    */
   private void _prefixIt( int prefItLevel, StringBuffer sb, String s )
   {
      String pref = "";
      for ( int i = 0; i < prefItLevel; i++ )
      {
         // Three spaces per level; e.g. level 2 gives six spaces followed by "[2] ".
         pref = "   " + pref;
      }
      s = pref + "[" + prefItLevel + "] " + s;
      sb.append( s );
   }

   /**
    * appends an indented opening tag; without attributes following it is closed with " >"
    */
   private void _openEl( int prefItLevel, boolean attrFollow, StringBuffer sb, String s )
   {
      String pref = "";
      String endL = " >\n";
      if ( attrFollow )
      {
         // With attributes following, the tag is left open so _appendAttr and _endEl can finish
         // it.
         endL = "";
      }

      for ( int i = 0; i < prefItLevel; i++ )
      {
         pref = "   " + pref;
      }
      s = pref + "<" + s + endL;
      sb.append( s );
   }

   /**
    * ends an opened tag, either as empty element or as start of a content element
    */
   private void _endEl( StringBuffer sb, boolean close )
   {
      if ( close )
      {
         sb.append( " />\n" );
      }
      else
      {
         sb.append( " >\n" );
      }
   }

   /**
    * appends an indented closing tag
    */
   private void _closeEl( int prefItLevel, StringBuffer sb, String s )
   {
      String pref = "";
      String endL = ">\n";

      for ( int i = 0; i < prefItLevel; i++ )
      {
         pref = "   " + pref;
      }
      s = pref + "</" + s + endL;
      sb.append( s );
   }

   /**
    * appends an attribute with an XML-escaped value
    */
   private void _appendAttr( StringBuffer sb, String key, String value )
   {
      // String.valueOf turns a null value into "null"; ampersand is replaced first so the entities
      // added afterwards are not escaped twice.
      String escaped = String.valueOf( value ).replace( "&", "&amp;" ).replace( "<", "&lt;" )
            .replace( ">", "&gt;" ).replace( "\"", "&quot;" );
      String s = " " + key + "=\"" + escaped + "\"";
      sb.append( s );
   }

   /**
    * just for testing
    */
   public static void main( String[] args ) throws TransactionException, InterruptedException
   {
      // Reloads log4j.xml every 60000 ms, i.e. once a minute.
      DOMConfigurator.configureAndWatch( "log4j.xml", 60000 );

      for ( int i = 0; i < 1; i++ )
      {
         testTimerPix();
      }

      Transaction t = new Transaction( new Action( "#DEV#" ), "DEV_Subject", "DEV_Device", "DEV_HUMREADABLE" );
      Transaction t1 = t.addChild( "Child1" );

      Thread.sleep( 100 );
      t1.stop();

      Transaction t2 = t.addChild( "Child2" );
      Transaction t21 = t2.addChild( "Child21" );
      Thread.sleep( 121 );
      t21.stop();
      Transaction t22 = t2.addChild( "Child22" );
      Thread.sleep( 122 );

      // Manual sub timers keep running until stopTimer is called; they appear under the "manually
      // added TimerChilds" heading of t22.
      TransactionTimer timerChild1 = t22.addTimerChild( "just a little subTimer" );
      Thread.sleep( 300 );
      timerChild1.stopTimer();

      TransactionTimer timerChild2 = t22.addTimerChild( "just an other subTimer" );
      Thread.sleep( 300 );
      timerChild2.stopTimer();

      t22.stop();
      Transaction t23 = t2.addChild( "Child23" );
      Thread.sleep( 123 );
      t23.stop();
      t2.stop();
      Transaction t3 = t.addChild( "Child3" );

      Thread.sleep( 300 );
      t3.stop();

      t.stop();

      System.out.println( "#DEV# Transaction.main: t=\n" + t );

      System.out.println( "#DEV# Transaction.main: t=\n" + t.toXmlString() );
   }

   /**
    * Replacing the log here does not reach children already created, which keep the previous log
    * reference.
    */
   public void setLog( ArchiveLogMessage log )
   {
      this.log = log;
   }

   public static void testTimerPix() throws InterruptedException
   {
      Transaction rootTrans = new Transaction( new Action( "#ActionDoSomeFeed#" ), "Some feed from xy", "PIX_V3-Device", "V3-FEED" );
      rootTrans.addInfo( "rootTrans started......" );

      Transaction hl7V3 = rootTrans.addChild( "Hl7-V3-Stuff" );

      Transaction parse = hl7V3.addChild( "parseHl7Msg" );
      Thread.currentThread().sleep( 20 );
      parse.stop();

      // search.....
      Transaction searchPat = hl7V3.addChild( "searchPat" );
      Thread.currentThread().sleep( 100 );
      searchPat.stop();

      // insert-person
      Transaction insertPat = hl7V3.addChild( "insertPat" );

      // sleep insert
      Thread.currentThread().sleep( 130 );
      insertPat.stop();

      hl7V3.stop();

      Transaction sndAudit = rootTrans.addChild( "sndAudit" );

      // sleep some audit-stuff
      Thread.currentThread().sleep( 200 );
      sndAudit.stop();

      rootTrans.addInfo( "stop rootTrans ......" );

      rootTrans.stop();

      System.out.println( rootTrans.toXmlString() );
   }

}
