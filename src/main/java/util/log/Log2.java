/*
 * Routes each log call to two outputs: a pluggable LogSink for levels at or above consoleLevel,
 * and, once a log directory is set, a file fed through a bounded queue to one background LogWorker
 * thread. The worker formats entries, appends them through LogFileWriter, flushes on errors, every
 * 20 entries since the last flush or after five seconds, and rotates the file into a single backup
 * once it passes maxFileSize. flush() stops that thread after it drains what was queued before it;
 * a later file-bound log call starts a new one.
 */
package util.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/*
日志类 Log2：输出到 LogSink，并可异步写入日志文件。
 */
public class Log2
{
    // 日志级别常量
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;

    // 日志输出目标
    public static LogSink sink;
    /**
     * Messages below this level skip the sink; with both thresholds at the default INFO, debug
     * calls are dropped entirely.
     */
    public static volatile int consoleLevel = Log2.INFO;
    public static volatile int fileLevel = INFO;
    // 时间格式化对象
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

    // 日志文件相关
    public static String logDirectory = null;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; rotation happens once the file on disk grows strictly
     * past this.
     */
    public static long maxFileSize = 20 * 1024 * 1024; // 20MB
    public static String logFileName = "mimc.log";

    /**
     * One shared worker; its thread starts lazily on the first file-bound log call, not at class
     * load.
     */
    public static LogWorker worker = new LogWorker();

    public static long getMaxFileSize()
    {
        return maxFileSize;
    }

    public static String getLogDirectory()
    {
        return logDirectory;
    }

    public static String getLogFileName()
    {
        return logFileName;
    }

    public static void warn(String tag, String message)
    {
        log(WARN, tag, message);
    }

    public static void setSink(LogSink logSink)
    {
        sink = logSink;
    }

    public static void setConsoleLevel(int level)
    {
        consoleLevel = level;
    }

    public static void setFileLevel(int fileLevel)
    {
        Log2.fileLevel = fileLevel;
    }

    /**
     * Ends the worker rather than flushing in place: it queues the stop marker, and the thread
     * writes everything ahead of it, flushes and closes the file before exiting. It returns
     * without waiting for that to finish.
     */
    public static void flush()
    {
        worker.stop();
    }

    public static boolean isEmpty(String s)
    {
        return s == null || s.length() == 0;
    }

    /**
     * Null or empty input is ignored, so this cannot switch file logging off once a directory is
     * set.
     */
    public static void setLogDirectory(String directory)
    {
        if (isEmpty(directory))
        {
            return;
        }
        logDirectory = directory;
    }

    public static void info(String tag, String message)
    {
        log(INFO, tag, message);
    }

    public static void debug(String tag, String message)
    {
        log(DEBUG, tag, message);
    }

    public static void error(String tag, String message, Throwable tr)
    {
        log(ERROR, tag, message, tr);
    }

    public static void warn(String tag, String message, Throwable tr)
    {
        log(WARN, tag, message, tr);
    }

    public static void log(int level, String tag, String message)
    {
        log(level, tag, message, null);
    }

    public static void error(String tag, String message)
    {
        log(ERROR, tag, message);
    }

    /**
     * Sink and file decisions are independent: with consoleLevel 3, fileLevel 4 and a log
     * directory set, an ERROR goes to both and a WARN only to the sink. A level outside
     * DEBUG..ERROR passes the threshold but matches no case, so the sink gets nothing while the
     * file still receives it.
     */
    public static void log(int level, String tag, String message, Throwable error)
    {
        // 仍然打印到控制台/系统日志
        if (sink != null && level >= consoleLevel)
        {

            if (error == null)
            {
                switch (level)
                {
                    case WARN:
                        sink.warn(tag, message);
                        break;
                    case ERROR:
                        sink.error(tag, message);
                        break;
                    case INFO:
                        sink.info(tag, message);
                        break;
                    case DEBUG:
                        sink.debug(tag, message);
                        break;
                }
            }
            else
            {
                switch (level)
                {
                    case WARN:
                        sink.warn(tag, message, error);
                        break;
                    case ERROR:
                        sink.error(tag, message, error);
                        break;
                    case INFO:
                        sink.info(tag, message, error);
                        break;
                    case DEBUG:
                        sink.debug(tag, message, error);
                        break;
                }
            }
        }
        if (!isEmpty(logDirectory) && level >= fileLevel)
        {
            // isRunning and start both lock the worker, and start rechecks running, so two callers
            // racing here still create only one thread.
            if (!worker.isRunning())
            {
                worker.start();
            }
            worker.enqueue(new LogEntry(level, tag, message, error));
        }
    }

    // 日志级别对应的标签
    public static String levelName(int level)
    {
        switch (level)
        {
            case DEBUG:
                return "D";
            case INFO:
                return "I";
            case WARN:
                return "W";
            case ERROR:
                return "E";
            default:
                return "";
        }
    }

    // 格式化日志头
    public static String formatHeader(int level, String tag)
    {
        return dateFormat.format(new Date()) + " " + levelName(level) + "/" + tag + ": ";
    }

    // 异常栈转字符串
    public static String stackTraceToString(Throwable tr)
    {
        if (tr == null)
        {
            return "";
        }
        // 查找是否有UnknownHostException
        for (Throwable t = tr; t != null; t = t.getCause())
        {
            if (t instanceof UnknownHostException)
            {
                return "";
            }
        }
        StringWriter w = new StringWriter();
        PrintWriter pw = new PrintWriter(w);
        tr.printStackTrace(pw);
        pw.flush();
        return w.toString();
    }

    // 日志写入文件
    public static class LogFileWriter
    {

        public File file;
        public BufferedWriter writer = null;

        /**
         * Opens in append mode, creating missing directories; on failure file stays null and
         * append skips the message.
         */
        public boolean open(String fileName)
        {
            // Resolves the name against the current log directory on every open, so a changed
            // directory takes effect on the next open.
            file = new File(getLogDirectory(), fileName);
            if (!file.exists())
            {
                try
                {
                    File parent = file.getParentFile();
                    if (!parent.exists())
                    {
                        parent.mkdirs();
                    }
                    file.createNewFile();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    file = null;
                    return false;
                }
            }
            try
            {
                // 以追加模式打开，保留已有内容
                writer = new BufferedWriter(new FileWriter(file, true));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                file = null;
                return false;
            }
            return true;
        }

        public void flush()
        {
            if (!isOpen())
            {
                return;
            }
            try
            {
                this.writer.flush();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                close();
            }
        }

        public File getFile()
        {
            return file;
        }

        public boolean isOpen()
        {
            return this.writer != null;
        }

        public boolean isFull()
        {
            // Measures the length on disk, so text still held in the BufferedWriter is not counted
            // until it is flushed.
            return file != null && file.length() > getMaxFileSize();
        }

        // 追加写入文件，自动创建目录和文件，支持大小限制和自动flush
        public void append(String message, boolean flush)
        {
            // Opens lazily using logFileName, so the first append after a close or a rotation
            // creates or reopens the file.
            if (!isOpen())
            {
                if (!open(getLogFileName()))
                {
                    return; // 打开文件失败，不写入日志
                }
            }
            write(message, flush);
            // Close before renaming so buffered text reaches disk; the next append opens a fresh
            // file. The backup is always named mimc.bak, whatever logFileName is.
            if (isFull())
            {
                // Deleting the previous backup first frees the name for the rename, so only one
                // older generation is kept.
                File backupFile = new File(getLogDirectory(), "mimc.bak");
                if (backupFile.exists())
                {
                    backupFile.delete();
                }
                // Captured before close, because close clears the file field.
                File currentFile = getFile();
                close();
                if (currentFile.exists())
                {
                    currentFile.renameTo(backupFile);
                }
            }

        }

        public void write(String message, boolean flush)
        {
            if (!isOpen())
            {
                return;
            }

            try
            {
                writer.write(message);
                if (flush)
                {
                    flush();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // Any write error closes the writer; that message is lost and the next append
                // reopens the file.
                close();
            }
        }

        /**
         * writer and file are cleared even when close fails, so the next append opens the file
         * again.
         */
        public boolean close()
        {
            if (!isOpen())
            {
                return true;
            }
            try
            {
                writer.close();
                return true;
            }
            catch (IOException e)
            {
                e.printStackTrace();
                return false;
            }
            finally
            {
                writer = null;
                file = null;
            }
        }

    }

    public static class LogWorker implements Runnable
    {

        public BlockingQueue<LogEntry> queue = new LinkedBlockingQueue<>(2000);
        /**
         * Holds one formatted entry at a time: it is filled, handed to append and cleared on every
         * loop.
         */
        public StringBuffer buffer = new StringBuffer(); // 单线程使用，无需同步
        /**
         * Counts entries written since the last flush; reset whenever any flush condition fires.
         */
        public long pendingCount = 0;
        public int flushIntervalMs = 5 * 1000;
        public volatile boolean running;
        public long lastFlushTime;
        /**
         * LogEntry does not override equals, so only this exact object ends the loop; a real entry
         * with the same fields does not.
         */
        public final LogEntry stopMarker = new LogEntry(ERROR, "", "", null);
        public LogFileWriter fileWriter = new LogFileWriter();

        public void enqueue(LogEntry entry)
        {
            // offer returns false instead of waiting when 2000 entries are already queued, so
            // producers never block and the entry, or the stop marker, is dropped.
            queue.offer(entry);
        }

        public void start()
        {
            synchronized (this)
            {
                if (running)
                {
                    return;
                }
                Thread t = new Thread(this, "MIMC-Log2FileThread");
                t.start();
                running = true;
            }
        }

        /**
         * The marker goes through the same queue, so entries offered before it are written first.
         */
        public void stop()
        {
            enqueue(stopMarker);
        }

        @Override
        public void run()
        {
            lastFlushTime = System.currentTimeMillis();
            try
            {
                while (true)
                {
                    // A timeout just loops; the time-based flush test below runs only when an
                    // entry arrives.
                    LogEntry entry = queue.poll(5, TimeUnit.SECONDS);
                    if (entry == null)
                    {
                        continue; // 超时未取到新日志，继续循环
                    }
                    if (entry.equals(stopMarker))
                    {
                        break;
                    }
                    // With a throwable the stack trace follows on its own lines; an
                    // UnknownHostException chain yields an empty trace and so a blank line.
                    if (entry.getThrowable() != null)
                    {
                        buffer.append(formatHeader(entry.getLevel(), entry.getTag()))
                                .append(entry.getMessage())
                                .append('\n')
                                .append(stackTraceToString(entry.getThrowable()))
                                .append('\n');
                    }
                    else
                    {
                        buffer.append(formatHeader(entry.getLevel(), entry.getTag()))
                                .append(entry.getMessage())
                                .append('\n');
                    }

                    pendingCount++;
                    boolean isFlush = false;
                    // Flush when the entry is ERROR, the 20th since the last flush, or more than
                    // 5000 ms after it: nineteen quick INFO entries stay buffered, the twentieth
                    // flushes and resets the count to 0.
                    if (entry.getLevel() == ERROR
                            || pendingCount % 20 == 0
                            || System.currentTimeMillis() - lastFlushTime > flushIntervalMs)
                    {
                        isFlush = true;
                        pendingCount = 0;
                        lastFlushTime = System.currentTimeMillis();
                    }
                    // append checks the size limit after writing, so every entry can trigger a
                    // rotation.
                    fileWriter.append(buffer.toString(), isFlush);
                    buffer.setLength(0);
                }
            }
            catch (Exception e)
            {
                // Reached on an interrupt during poll or any runtime error; the finally block
                // still closes the file.
                e.printStackTrace();
            }
            finally
            {
                // Flush and close even after an error, then clear running so the next file-bound
                // log call starts a fresh thread.
                fileWriter.flush();
                fileWriter.close();
                synchronized (this)
                {
                    running = false;
                }
            }
        }

        public boolean isRunning()
        {
            synchronized (this)
            {
                return running;
            }
        }

    }
}
