/*
 * Appends log records to preallocated data files and keeps a text index of start,end byte ranges
 * for each file, moving to another file when the active one cannot hold a record. A single
 * instance, created lazily by intance(), restores the active file number from the actDataFile
 * marker in its directory, opens that file and starts a thread that prints throughput once per
 * second. Each write goes through DataFileWriter.writeToActDataFile, which picks the active
 * DataFile under actDataFileLock and holds that file's dataLock read lock while DataFile.write
 * reserves a range and writes the bytes there. Afterwards checkClose closes files marked full once
 * no read locks remain. main and SndThread run a concurrent load test.
 */
package com.melvitro.archive.log;

import EDU.oswego.cs.dl.util.concurrent.FIFOSemaphore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;

import org.apache.log4j.Category;
import org.apache.log4j.xml.DOMConfigurator;

public class LogWriter {
	private final Category sysLog = Category.getInstance(LogWriter.class.getName());

	
	public final static int TYPE_LOG=0;
	public final static int TYPE_AUDIT=1;
	
	/**
	 * Monitor for the double-checked creation in intance(); instance is the one shared writer.
	 */
	private static Object instanceSyncObj=new Object();
	private static LogWriter instance=null;
	
	/**
	 * Indexed by file number N, matching data_N and index_N; grown by one element when every file
	 * is in use.
	 */
	private DataFile dataFiles[]=null;

	/**
	 * Starting number of files. It is raised in the constructor from the saved marker and
	 * incremented on each extension.
	 */
	private int dataFilesCnt=2;
	private int dataFileSizeMB=10;
	
	private int maxConcurrentWriters=10;
	
	/**
	 * Derived in the constructor as dataFileSizeMB * 1024 * 1024, so 10 MB gives 10485760 bytes;
	 * every reserved range must end at or below this.
	 */
	private long dataFileSizeByte=-1;


	/**
	 * Number of the file currently receiving writes. It is changed only while actDataFileLock's
	 * write lock is held, and it is saved to the marker on each switch.
	 */
	private int actWriteDataFile=-1;
	private File baseDir = null;


	/**
	 * Created with maxConcurrentWriters permits in the constructor; FIFO order hands out permits
	 * in arrival order.
	 */
	private FIFOSemaphore codecSemaphore = null; 
	private final ReentrantReadWriteLock actDataFileLock = new ReentrantReadWriteLock();

	private int actConcurrentWriters=0;
	/**
	 * When true, every record is forced to disk before its semaphore permit is released.
	 */
	private boolean forceWrite=true;
	
	private DataFileWriter dfWriter=new DataFileWriter();
	
	/**
	 * Steps run in a fixed order: the semaphore and byte size are set first, then the directory is
	 * created, the marker is read, the DataFile objects are built and only the active one is
	 * opened.
	 */
	LogWriter() throws Exception {
		long stop=System.currentTimeMillis();
		
		codecSemaphore=new FIFOSemaphore(maxConcurrentWriters);
		dataFileSizeByte=dataFileSizeMB * 1024 * 1024;
		sysLog.info("create new LogWriter instance ......");
		
		// Under the JBoss log directory if that system property is set; otherwise relative to the
		// working directory.
		if (System.getProperty("jboss.server.log.dir") != null) {
			baseDir = new File(System.getProperty("jboss.server.log.dir") + File.separatorChar + "SpiritLogWriter");
		} else {
			baseDir = new File("SpiritLogWriter");
		}
		baseDir.mkdirs();
		
		sysLog.info("logDir '" + baseDir.getAbsolutePath() + "'");
		sysLog.info("dataFilesCnt '" + dataFilesCnt + "'");
		sysLog.info("dataFileSizeMB '" + dataFileSizeMB + "'");
		sysLog.info("start to init DataFiles .........");
		
		actWriteDataFile=getActDataFileIndex();
		// Files beyond the initial count may have been added by a rollover before the restart.
		dataFilesCnt=Math.max(dataFilesCnt, actWriteDataFile+1);
		dataFiles=new DataFile[dataFilesCnt];
		// Building a DataFile preallocates its data file when absent, so the first start writes
		// dataFilesCnt * dataFileSizeMB megabytes.
		for (int i = 0; i < dataFilesCnt; i++) {
			dataFiles[i]= new DataFile(i);
		}

		dataFiles[actWriteDataFile].open();
		
		sysLog.info("created new LogWriter instance in :"	+(System.currentTimeMillis()-stop));
		
		// prints the throughput of the last second, once per second
		Thread td=new Thread() {
			@Override
			public void run() {
				// Loops forever. The counters are cleared before the sleep, so the printed values
				// cover writes made during that one second.
				while (true) {
					try {
						clearLastSec();
						sleep(1000);
						
						System.out.println("####### DONE IN LAST SEC, trans '"
								+ transactionsLastSec + "', mbLastSec :"
								+ byteLastSec / 1024f / 1024f);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
		};
		td.start();
		
	}
	
	/**
	 * Shared with addToLastSec and clearLastSec, which both synchronize on this LogWriter.
	 */
	private int transactionsLastSec = 0;
	private long byteLastSec = 0;
	
	public  static LogWriter intance() throws Exception {
		if (instance==null) {
			synchronized (instanceSyncObj) {
				if (instance==null) {
					instance=new LogWriter();
				}
			}
		}
		return instance;
	}


	private synchronized void addToLastSec(int byteLen) {
		byteLastSec += byteLen;
		transactionsLastSec++;
	}

	private synchronized void clearLastSec() {
		byteLastSec = 0;
		transactionsLastSec = 0;
	}
	/**
	 * Overwrites the marker with the index as decimal text, for example "2", so a restart resumes
	 * on that file.
	 */
	private void saveActDataFileIndex() throws IOException {
		File f=new File(baseDir,"actDataFile");
		sysLog.info("saveActDataFileIndex -> actDataFile '" + actWriteDataFile + "'");
		FileOutputStream out=new FileOutputStream(f);
		try {
			out.write(("" + actWriteDataFile).getBytes());
		} finally {
			out.close();
		}
	}
	
	/**
	 * If the marker is missing, it is first created with 0 and then read back like any other. Text
	 * that is not a number makes parseInt throw, which aborts construction.
	 */
	private int getActDataFileIndex() throws IOException {
		File f=new File(baseDir,"actDataFile");
		if (f.exists()==false) {
			actWriteDataFile=0;
			sysLog.info("getActDataFileIndex -> actDataFile NOT found -> init with 0");
			saveActDataFileIndex();
		}
		
		FileInputStream in=new FileInputStream(f);
		try {
			// The whole marker is read. An empty marker counts as index 0, like a missing one.
			String s = new String(in.readAllBytes()).trim();
			
			int actDataF = s.length() == 0 ? 0 : Integer.parseInt(s);
			sysLog.info("getActDataFileIndex -> actDataFile '" + actDataF+ "'");

			return actDataF;
			
		} finally {
			in.close();
		}
	}

	
	void write(int type,StringBuffer buffer, Level level, String action,
			String sub,String device) throws Exception {
		
		dfWriter.write(type, buffer, level, action, sub, device);
	}

	/**
	 * Writes the bytes as given, without the field formatting that the StringBuffer overload
	 * applies.
	 */
	void write(int type,byte[] b, Level level, String action,
			String sub,String device) throws Exception {

		dfWriter.write(type, b, level, action, sub, device);
	}
	
	
	
	
	class DataFileWriter {
		void write(int type,StringBuffer buffer, Level level, String action,
				String sub,String device) throws Exception {
			long stop = System.currentTimeMillis();
			
			// Produces level:X,action:A,device:D,sub:S,buffer:B in the platform default charset;
			// device comes before sub in the output.
			byte[] b=formatData(type, buffer, level, action, sub, device);
			
			sysLog.info("formatData done in '"	+ (System.currentTimeMillis() - stop) + "' ***********");
			writeToActDataFile(b);
		
			sysLog.info("********************************************************************************************* ALL OF WRITE DONE IN '"
							+ (System.currentTimeMillis() - stop) + "' ***********");
		}

		void write(int type,byte[] b, Level level, String action,
				String sub,String device) throws Exception {
			long stop = System.currentTimeMillis();
			
			
			writeToActDataFile(b);

		}
		
		private byte[] formatData(int type,StringBuffer buffer, Level level, String action,
				String sub,String device) throws IOException {
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			out.write("level:".getBytes());
			out.write(level.toString().getBytes());
			
			out.write(",action:".getBytes());
			out.write(action.getBytes());
			
			out.write(",device:".getBytes());
			out.write(device.getBytes());

			out.write(",sub:".getBytes());
			out.write(sub.getBytes());
			
			out.write(",buffer:".getBytes());
			out.write(buffer.toString().getBytes());
			
			return out.toByteArray();
		}
		
	    /**
	     * Selects and, if needed, replaces the active file under the global write lock, then
	     * writes outside it so that writes to the same file can overlap.
	     */
	    private void writeToActDataFile(byte[] b) throws Exception {
	    	long stop = System.currentTimeMillis();
	    	
			int size=b.length;
			
			if (sysLog.isDebugEnabled()) {
				sysLog.debug("getActDataFile for byteSize '"+ size + "', actDataFile '" + actWriteDataFile+ "' ... actDataFileLock.writeLock().lock ");
			}
			actDataFileLock.writeLock().lock();
			
			long stopIn = System.currentTimeMillis();

			if (sysLog.isDebugEnabled()) {
				sysLog.debug("getActDataFile blocked for writeLock :"+ (stopIn - stop));
			}

			DataFile df=dataFiles[actWriteDataFile];
			DataFile dfNew=null;
			try {
				// Taken before the selection lock is dropped, so checkClose cannot close df
				// between selection and the write.
				df.dataLock.readLock().lock();
				try {
					// Example: pointer 10485000 plus 1024 bytes gives 10486024, which exceeds
					// 10485760, so the else branch moves to another file.
					if (df.writeDataPointer+size <= dataFileSizeByte) {
						if (sysLog.isDebugEnabled()) {
							sysLog.debug("getActDataFile -> use ACT DataFile '" + actWriteDataFile + "'");
						}
					} else {			
						// Only flags df; it is closed later by checkClose, once every writer still
						// holding its read lock has finished.
						df.markClosed();
						
						if (actWriteDataFile+1 < dataFilesCnt) {
							actWriteDataFile++;
							if (sysLog.isDebugEnabled()) {
								sysLog.debug("getActDataFile -> use NEXT DataFile '"	+ actWriteDataFile + "'");
							}
							dfNew=dataFiles[actWriteDataFile];
						} else {
							// Wraps to file 0 only when its write pointer is 0. Otherwise a new
							// file is appended so that existing data is never overwritten.
							if (dataFiles[0].writeDataPointer == 0) {
								actWriteDataFile = 0;
								if (sysLog.isDebugEnabled()) {
									sysLog.debug("getActDataFile -> use FIRST DataFile '"+ actWriteDataFile+ "' -> is FREE");
								}
								dfNew=dataFiles[actWriteDataFile];
							} else {
								if (sysLog.isDebugEnabled()) {
									sysLog.debug("getActDataFile -> need to EXTEND DataFile '"	+ actWriteDataFile + "' -> is FREE");
								}
								
								
								// The array is replaced by a copy one element longer. The new
								// DataFile preallocates its data file while the selection lock is
								// held.
								dataFilesCnt++;
								DataFile newDataFile[] = new DataFile[dataFilesCnt];
								for (int idx=0;idx<dataFilesCnt-1;idx++) {	
									newDataFile[idx] = dataFiles[idx];
								}
								
								actWriteDataFile=dataFilesCnt-1;
								
								newDataFile[dataFilesCnt-1] = new DataFile(actWriteDataFile);
								dataFiles=newDataFile;
								
								dfNew=dataFiles[actWriteDataFile];
								
							}
						}
		
						// Locked before the selection lock is released, for the same reason as df
						// above.
						dfNew.dataLock.readLock().lock();
						
						// The marker is saved before the file is opened, so a restart reopens the
						// file chosen here.
						saveActDataFileIndex();
						dfNew.open();
					}
				} finally {
					actDataFileLock.writeLock().unlock();
					long stopOut = System.currentTimeMillis();
				}
				if (dfNew!=null) {
					dfNew.write(b);
				} else {
					df.write(b);
				}
			} finally {
				// Both read locks are released before checkClose, since checkClose returns early
				// while any read lock is held.
				df.dataLock.readLock().unlock();
				if (dfNew!=null) {					
					dfNew.dataLock.readLock().unlock();
				}

				if (dfNew!=null) {
					dfNew.checkClose();
				}
				df.checkClose();
				addToLastSec(b.length);
			}
	    }
	}
			
	/**
	 * One data file plus its index file. The index holds entries of the form start,end| appended
	 * in reservation order, and writeDataPointer is the next free offset.
	 */
	class DataFile {
		/**
		 * Read locks count the writers using the file and are checked by checkClose. indexLock
		 * serializes range reservation.
		 */
		private final ReentrantReadWriteLock dataLock = new ReentrantReadWriteLock();
		private final ReentrantReadWriteLock indexLock = new ReentrantReadWriteLock();
		
		private File dataFile=null;
		private File indexFile=null;

		
		private OutputStream outIndex=null;
		private FileChannel channelData=null;
		
		
		private long writeDataPointer=0;
		
		private boolean markClosed = false;

		DataFile(int dataFileCnt) throws IOException {
			indexFile = new File(baseDir, "index_" + dataFileCnt);
			dataFile = new File(baseDir, "data_" + dataFileCnt);
			sysLog.info("init DataFile '" + dataFile.getName() + "', index '"+ indexFile.getName() + "'");

			if (dataFile.exists()) {
				sysLog.info("DataFile '" + dataFile.getName() + "', exists .....");
				if (indexFile.exists()) {
					// A data file with no index keeps pointer 0, so writing restarts at its
					// beginning.
					writeDataPointer = readLastEndPointer();
				}
				
			} else {
				// A new data file is filled with dataFileSizeMB chunks of 1 MB of zeros. For an
				// existing file the write position is taken from the last range in its index.
				channelData = new RandomAccessFile(dataFile, "rw").getChannel();
				
				try {
					sysLog.info("DataFile '" + dataFile.getName() + "', NOT exists ..... create it ...");
					// Writes dataFileSizeMB zero-filled 1 MB buffers; with 10 that gives a
					// 10485760-byte file.
					for (int i = 0; i < dataFileSizeMB; i++) {
						byte b[] = new byte[1024*1024];
						channelData.write(ByteBuffer.wrap(b));
						sysLog.info("DataFile '" + dataFile.getName()+ "', init size :"	+ dataFile.length() / 1024 / 1024+ ".mb");


					}
				} finally {
					// Runs in finally so the channel is closed and nulled even if preallocation
					// fails; open() requires it to be null.
					channelData.force(false);
					channelData.close();
					channelData=null;
					sysLog.info("DataFile created , size :"	+ dataFile.length() / 1024 / 1024+ ".mb");
				}
			}
		}
	
		
		
		/**
		 * Example: "0,1025|1025,2050|" gives the last '|' at the end, the comma before it, and
		 * then 2050. Text without '|' gives 0.
		 */
		private long readLastEndPointer() throws IOException {
			String s = new String(Files.readAllBytes(indexFile.toPath()));
			int end = s.lastIndexOf('|');
			if (end < 0) {
				return 0;
			}
			int comma = s.lastIndexOf(',', end);
			return Long.parseLong(s.substring(comma + 1, end));
		}

		/**
		 * Reserves a range under indexLock and then writes the bytes at that offset without
		 * holding that lock.
		 */
		private void write(byte[] b) throws Exception {
			long stop = System.currentTimeMillis();

			indexLock.writeLock().lock();
			if (outIndex==null || channelData==null) {
				throw new Exception("write -> DataFile NOT open :DataFile '"+dataFile.getName()+"', index '"+indexFile.getName()+"'");
			}
			
			long stopIn = System.currentTimeMillis() - stop;
			long indexWriteTime = -1;
			
			
			long startPointer=-1;
			long endPointer=-1;
			
			boolean dataFileFull=false;
			// The reserved range is one byte longer than the record, and the extra byte is not
			// written. A 1024-byte record at 0 is indexed as 0,1025| and the next record starts at
			// 1025.
			int bLen=b.length+1;
			try {
				
				if (writeDataPointer+bLen <= dataFileSizeByte) {
					startPointer = writeDataPointer;
					endPointer =  startPointer + bLen;

					outIndex.write(("" + startPointer + "," + endPointer+ "|").getBytes());
					
					// Advanced while indexLock is held, so concurrent callers get ranges that do
					// not overlap.
					writeDataPointer = endPointer;
				
				} else {
					dataFileFull = true;
				}
				
			} finally {
				indexLock.writeLock().unlock();
				
				long done = System.currentTimeMillis();
				
				indexWriteTime = done - stop;
			
			}
			if (dataFileFull==false) {
				long stopData = System.currentTimeMillis();
				long stopDataIn = -1;
				
				// Positional writes can run in parallel. The FIFO semaphore limits them to
				// maxConcurrentWriters, and the permit goes back once write and force are done.
				codecSemaphore.acquire();
				try {
				
					actConcurrentWriters++;
					stopDataIn = System.currentTimeMillis() - stopData;
				
				
					if (sysLog.isDebugEnabled()) {
						sysLog.debug("write Data startAt:" + startPointer + ", bLen :"	+ bLen + ", fLen :" + dataFile.length());
					}
				
					// A positional write leaves the channel position unchanged, so parallel
					// writers do not interfere with each other.
					channelData.write(ByteBuffer.wrap(b), startPointer);
					if (forceWrite) {
						channelData.force(false);
					}
				
				} finally {
					actConcurrentWriters--;
					codecSemaphore.release();
				}
			} else {
				sysLog.info("Data FILE is FULL " + dataFile.getName() + ", try to find free one ...... call writeToActDataFile ....");
				// Hands the record back to the selector, which marks this file closed and chooses
				// another one.
				dfWriter.writeToActDataFile(b);
			}
			
			
		}
			
		/**
		 * Appends to the existing index and opens the data file read-write without truncating it.
		 * It throws if either stream is already open.
		 */
		private void open() throws Exception {
			sysLog.info("start to open -> data '" + dataFile.getName()+ "', index '" + indexFile.getName() + "'");

			if (outIndex!=null || channelData!=null) {
				throw new Exception("DataFile already opened ? :DataFile '"+dataFile.getName()+"', index '"+indexFile.getName()+"'");
			}
			
			outIndex = new FileOutputStream(indexFile,true);
			channelData = new RandomAccessFile(dataFile, "rw").getChannel();
			
			sysLog.info("opened -> data '" + dataFile.getName() + "', index '"+ indexFile.getName() + "'");
		}

		private void markClosed() {
			sysLog.info("markClosed -> data '" + dataFile.getName() + "', index '"+ indexFile.getName() + "', markClosed = true");

			markClosed = true;
		}
		
		/**
		 * Synchronized so concurrent callers do not both close the file. It closes only when the
		 * file is marked and getReadLockCount reports no readers.
		 */
		private synchronized void checkClose() {
			if (markClosed == false) {
				return;
			}
			if ( (dataLock.getReadLockCount() != 0) || 	dataLock.getWriteHoldCount() != 0) {
				return;
			}
			
			sysLog.info("################################### checkClose -> C L O S E -> DF '" + dataFile.getName() + "'  ######################################### readers:" +
					dataLock.getReadLockCount() +", writers :" + dataLock.getWriteHoldCount());  
			close();

		}
		
		/**
		 * Each stream is closed on its own, and failures are logged rather than thrown. Both
		 * fields are then nulled, so a later open() is accepted.
		 */
		private void close() {
			if (outIndex==null && channelData==null) {
				sysLog.info("close -> already closed -> data '" + dataFile.getName() + "', index '"	+ indexFile.getName() + "'");
				return;
			}
			
			sysLog.info("start to close -> data '" + dataFile.getName() + "', index '"	+ indexFile.getName() + "'");

			if (outIndex!=null) {
				try {
					outIndex.close();
				} catch (IOException e) {
					sysLog.error("Error close indexOut '"+ indexFile.getName() + "', err:" + e.getMessage(),e);
				}
			}
			if (channelData!=null) {
				try {
					channelData.close();
				} catch (IOException e) {
					sysLog.error("Error close dataOut '"+ dataFile.getName() + "', err:" + e.getMessage(),e);
				}
			}

			outIndex=null;
			channelData=null;

			
			sysLog.info("closed -> data '" + dataFile.getName() + "', index '"	+ indexFile.getName() + "'");

		}
	}
		


	private SndThread createNewSndThread(String name) {
		return new SndThread(name);
	}
	
	
	/**
	 * Reloads log4j.xml every 60000 ms. It then starts 15 SndThreads, which share the single
	 * instance.
	 */
	public static void main(String[] args) throws Exception {
		DOMConfigurator.configureAndWatch("log4j.xml", 60000);

		intance();
		for (int i = 0;i<15;i++) {
			SndThread sndThread=intance().createNewSndThread("Thread." + i);
			sndThread.start();
		}
	}
	
	
	/**
	 * Each thread makes 100 raw writes of 1024 zero bytes, so 15 threads reserve 15 * 100 * 1025 =
	 * 1537500 bytes in total. That fits within one 10 MB file when the run starts on an empty
	 * file. Exceptions are printed and the loop continues.
	 */
	class SndThread extends Thread {
		String name=null;
		SndThread(String name) {
			this.name=name;
		}

		@Override
		public void run() {
			long stop=System.currentTimeMillis();

			int cnt=0;
			for (int i =0;i<100;i++) {
				cnt++;
				try {
					LogWriter.intance().write(TYPE_LOG,new byte[1024], Level.INFO, "demoTestAction_" + name, "demoTestSub_" + name + ", msg:" + i,"demoTestDevice");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
			System.out.println("############################# Thread done in -> '"	+ (System.currentTimeMillis() - stop) + "' , cnt :" + cnt );
		}
	}
}
