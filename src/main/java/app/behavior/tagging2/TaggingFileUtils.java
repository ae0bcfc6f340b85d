/*
 * Writes lab sensor samples into per-run CSV or text files, records each new file as a sensor
 * database row, and later bundles a run's files into one zip archive. Each write method resolves
 * its file from the tag entity and sensor record. It creates the file and inserts the sensor row
 * only when the file does not exist yet, then appends lines in append mode. The two archive
 * builders collect a run's files from database rows or from the entity's record list, and prepend
 * option codes to type-7 files. They zip the files and delete the sources only when the archive
 * file exists afterwards.
 */
package app.behavior.tagging2;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.hm.health.databases.model.LabActionDao;
import com.xiaomi.hm.health.databases.model.SensorDataDao;

import app.cache.AppStorage;
import app.cache.ZipUtil;
import app.db.migration.DatabaseManager;
import app.health.dao.SensorData;
import app.health.dao.TrainingRecord;
import app.lab.device.LabHolder;
import app.lab.entity.BehaviorTagEntity;
import app.lab.entity.LabelHolder;
import app.lab.entity.SampleBuffer;
import app.lab.entity.SampleRecordA;
import app.lab.entity.SampleRecordB;
import app.lab.entity.SampleRecordC;
import app.lab.entity.SensorRecord;
import app.lab.entity.TimeRange;
import app.lab.option.LabOptions;
import app.log2.Log2;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Holds only static helpers and one shared buffer size, so there is no per-instance state to set
 * up before calling any method.
 */
public class TaggingFileUtils {

    /**
     * Chunk size used by readFileText for both the buffered stream and the copy array: 1024 * 512
     * = 524,288 bytes. It is public and not final, so a caller can change it between reads.
     */
    public static int bufferSize = 1024 * 512;

    /**
     * Appends one line per sample buffer to the record's file. Each line holds the buffer's
     * values, each followed by a comma, and then the buffer's start time. For example, values 36
     * and 37 with start time 5000 give "36,37,5000". A null tag entity or a null file makes the
     * call do nothing, and any exception is printed and swallowed.
     */
    public static void writeThermometerRecords(List<SampleBuffer> sampleBuffers, BehaviorTagEntity tagEntity, SensorRecord sensorRecord) {

        FileWriter writer = null;
        try {
            if (tagEntity != null) {
                File file = AppStorage.getLabFile(BehaviorTaggingHelper.buildFileName(tagEntity, sensorRecord));
                if (file != null) {
                    boolean isFirstWrite = false;
                    // Only a file that is missing here gets a database row, so each file is
                    // registered once however many batches are appended to it later.
                    if (!file.exists()) {
                        // createNewFile returns true only when this call actually created the
                        // file, so the header below is written at most once per file.
                        isFirstWrite = file.createNewFile();

                        saveSensorRecord(sensorRecord);
                    }
                    // The second argument opens the file in append mode, so earlier batches stay
                    // and new lines go at the end.
                    writer = new FileWriter(file, true);
                    if (isFirstWrite) {
                        writer.write("WristThermometer" + "\r\n");
                    }

                    for (SampleBuffer sampleBuffer : sampleBuffers) {
                        List<Number> listTmp = sampleBuffer.getValues();
                        // Buffers without values are skipped entirely, so they leave no line with
                        // a bare start time.
                        if (listTmp == null) {
                            continue;
                        }
                        for (Number number : listTmp) {
                            writer.write(String.format(Locale.getDefault(), "%s,", number));
                        }

                        writer.write(String.format(Locale.getDefault(), "%d\r\n", sampleBuffer.getStartTime()));
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing runs in finally so the file handle is released even after a write fails part
            // way.
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends accelerometer samples as x,y,z,t lines under a header that is written only when the
     * file is first created. The error handling and the first-write database insert work as in
     * writeThermometerRecords.
     */
    public static void writeAccelRecords(List<SampleRecordA> recordAList, BehaviorTagEntity tagEntity, SensorRecord sensorRecord) {

        FileWriter writer = null;
        try {
            if (tagEntity != null) {
                File file = AppStorage.getLabFile(BehaviorTaggingHelper.buildFileName(tagEntity, sensorRecord));
                if (file != null) {
                    boolean isFirstWrite = false;
                    if (!file.exists()) {
                        isFirstWrite = file.createNewFile();

                        saveSensorRecord(sensorRecord);
                    }
                    writer = new FileWriter(file, true);
                    if (isFirstWrite) {
                        writer.write("x,y,z,t" + "\r\n");
                    }

                    for (SampleRecordA recordA : recordAList) {
                        // A timestamp of -1 marks a sample without a time. The line still ends
                        // with a trailing comma, so it keeps four columns: indices 1, 2, 3 give
                        // "1,2,3,".
                        if (recordA.getTimestamp() != -1) {
                            writer.write(String.format(Locale.getDefault(), "%d,%d,%d,%d\r\n", recordA.getFirstIndex(), recordA.getSecondIndex(), recordA.getThirdIndex(), recordA.getTimestamp()));
                        } else {
                            writer.write(String.format(Locale.getDefault(), "%d,%d,%d,\r\n", recordA.getFirstIndex(), recordA.getSecondIndex(), recordA.getThirdIndex()));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes magnetometer samples in the same x,y,z,t layout as writeAccelRecords. A -1 timestamp
     * leaves the last column empty, as it does there.
     */
    public static void writeMagRecords(List<SampleRecordC> recordCList, BehaviorTagEntity tagEntity, SensorRecord sensorRecord) {

        FileWriter writer = null;
        try {
            if (tagEntity != null) {
                File file = AppStorage.getLabFile(BehaviorTaggingHelper.buildFileName(tagEntity, sensorRecord));
                if (file != null) {
                    boolean isFirstWrite = false;
                    if (!file.exists()) {
                        isFirstWrite = file.createNewFile();

                        saveSensorRecord(sensorRecord);
                    }
                    writer = new FileWriter(file, true);
                    if (isFirstWrite) {
                        writer.write("x,y,z,t" + "\r\n");
                    }

                    for (SampleRecordC recordC : recordCList) {
                        if (recordC.getTimestamp() != -1) {
                            writer.write(String.format(Locale.getDefault(), "%d,%d,%d,%d\r\n", recordC.getFirstIndex(), recordC.getSecondIndex(), recordC.getThirdIndex(), recordC.getTimestamp()));
                        } else {
                            writer.write(String.format(Locale.getDefault(), "%d,%d,%d,\r\n", recordC.getFirstIndex(), recordC.getSecondIndex(), recordC.getThirdIndex()));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes gyroscope samples in the x,y,z,t layout shared with the accelerometer and
     * magnetometer writers. The parameter is named recordCList, but it holds SampleRecordB items.
     */
    public static void writeGyroRecords(List<SampleRecordB> recordCList, BehaviorTagEntity tagEntity, SensorRecord sensorRecord) {

        FileWriter writer = null;
        try {
            if (tagEntity != null) {
                File file = AppStorage.getLabFile(BehaviorTaggingHelper.buildFileName(tagEntity, sensorRecord));
                if (file != null) {
                    boolean isFirstWrite = false;
                    if (!file.exists()) {
                        isFirstWrite = file.createNewFile();

                        saveSensorRecord(sensorRecord);
                    }
                    writer = new FileWriter(file, true);
                    if (isFirstWrite) {
                        writer.write("x,y,z,t" + "\r\n");
                    }

                    for (SampleRecordB recordC : recordCList) {
                        if (recordC.getTimestamp() != -1) {
                            writer.write(String.format(Locale.getDefault(), "%d,%d,%d,%d\r\n", recordC.getFirstIndex(), recordC.getSecondIndex(), recordC.getThirdIndex(), recordC.getTimestamp()));
                        } else {
                            writer.write(String.format(Locale.getDefault(), "%d,%d,%d,\r\n", recordC.getFirstIndex(), recordC.getSecondIndex(), recordC.getThirdIndex()));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends raw label text to a file built with the "txt" extension. This writer writes no
     * header and adds no separator or line break, so each label must carry its own line endings.
     */
    public static void writeNmeaRecords(List<LabelHolder> nmeas, BehaviorTagEntity tagEntity, SensorRecord sensorRecord) {

        FileWriter writer = null;
        try {
            if (tagEntity != null) {
                File file = AppStorage.getLabFile(BehaviorTaggingHelper.buildFileName(tagEntity, sensorRecord, "txt"));
                if (file != null) {
                    if (!file.exists()) {
                        // The boolean result is ignored because no header is written. The database
                        // row is still inserted only when the file was missing.
                        file.createNewFile();

                        saveSensorRecord(sensorRecord);
                    }
                    writer = new FileWriter(file, true);
                    for (LabelHolder nmea : nmeas) {
                        writer.write(nmea.getLabel());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Appends PPG lines under a "PPG,t" header. The first column is the range end and the second
     * is the range start, matching the header order of value then time.
     */
    public static void writePpgRecords(List<TimeRange> ranges, BehaviorTagEntity tagEntity, SensorRecord sensorRecord) {
        FileWriter writer = null;
        try {
            if (tagEntity != null) {
                File file = AppStorage.getLabFile(BehaviorTaggingHelper.buildFileName(tagEntity, sensorRecord));
                if (file != null) {
                    boolean isFirstWrite = false;
                    if (!file.exists()) {
                        isFirstWrite = file.createNewFile();

                        saveSensorRecord(sensorRecord);
                    }
                    writer = new FileWriter(file, true);
                    if (isFirstWrite) {
                        writer.write("PPG,t" + "\r\n");
                    }

                    for (TimeRange timeRange : ranges) {
                        // A range start of -1 drops the second column but keeps the comma: end 812
                        // with start -1 gives "812,".
                        if (timeRange.getRangeStart() != -1) {
                            writer.write(String.format(Locale.getDefault(), "%d,%d\r\n", timeRange.getRangeEnd(), timeRange.getRangeStart()));
                        } else {
                            writer.write(String.format(Locale.getDefault(), "%d,\r\n", timeRange.getRangeEnd()));
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rewrites the file in place with three option codes in front of its current content. The
     * codes are the method code for the selected device, the code at the selected part index
     * within that device's group, and the temperature option. Each call adds the prefix again, so
     * a file passed twice carries it twice.
     */
    public static void rewriteWithMetadata(File file) {

        FileWriter writer = null;
        try {
            // The content is read in full before the file is opened for writing, because the
            // non-append writer below truncates the file.
            String content = readFileText(file);

            // The device index selects both the method code and the code group, and the part index
            // selects within that group. Indices 1 and 0 read getMethodCodes().get(1) and
            // getCodeGroups().get(1).get(0).
            int deviceIndex = TagPreferences.getTemperatureDeviceOption();
            int timeIndex = TagPreferences.getTemperaturePartOption();

            // Prepend the selected option codes to the file content
            String extendContent = LabOptions.getMethodCodes().get(deviceIndex) + "," + LabOptions.getCodeGroups().get(deviceIndex).get(timeIndex) + "," + TagPreferences.getTemperatureOption() + "," + content;

            // The writer is created only after the new text is built. An out-of-range index throws
            // earlier and leaves the file untouched.
            writer = new FileWriter(file);

            writer.write(extendContent);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Zips every existing file listed in the sensor rows whose lab action id equals the record's
     * id. It returns the zip file, or null when the query result is null or zipping throws an
     * IOException.
     */
    public static File buildLabArchive(TrainingRecord recordEntity) {

        ArrayList<File> files = new ArrayList<>();
        File zipFile = null;
        try {

            QueryBuilder<SensorData> queryBuilder = DatabaseManager.getInstance().getDaoSession().getSensorDataDao().queryBuilder();
            queryBuilder.where(SensorDataDao.Properties.LabActionId.eq(recordEntity.getId()));
            List<SensorData> sensorDataEntities = queryBuilder.build().list();

            if (sensorDataEntities == null) {
                return null;
            }

            // Rows whose file is missing are removed from the list. The index steps back after
            // each removal so the element that shifts into this slot is not skipped.
            for (int i = 0; i < sensorDataEntities.size(); i++) {
                SensorData sensorData = sensorDataEntities.get(i);
                File file = AppStorage.getLabFile(sensorData.getFileName());
                if (file == null || !file.exists()) {
                    sensorDataEntities.remove(i);
                    i--;
                    continue;
                }
                // Files of sensor type 7 get the option-code prefix before zipping, so the archive
                // holds the rewritten content.
                if (sensorData.getSensorType() == 7) {
                    rewriteWithMetadata(file);
                }

                files.add(file);
            }

            // firstNonEmpty prefers the custom behavior name and falls back to the behavior key.
            String extraField = firstNonEmpty(recordEntity.behaviorKey, recordEntity.customizeBehaviorName);
            // User "u1", custom name empty, key "walk" and start click 5000 give
            // "u1_walk_5000.zip".
            zipFile = AppStorage.getLabFile(String.format(Locale.getDefault(), "%s_%s_%s.zip", recordEntity.userId, extraField, recordEntity.startClickTime));
            // With no surviving files, no zip is written. The source list is empty then, so the
            // finally block has nothing to delete.
            if (zipFile != null && files.size() > 0) {
                ZipUtil.zipFiles(files, zipFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // keep the source files and return no archive when zipping fails
            zipFile = null;
        } finally {
            // The sources are deleted only when the archive file exists. This also runs on the
            // early null return, where zipFile is still null and nothing is deleted.
            if (zipFile != null && zipFile.exists()) {
                deleteFiles(files);
            }
        }
        return zipFile;
    }

    /**
     * Returns the whole file decoded with the platform default charset. It returns an empty string
     * when the file is missing or when any read error occurs, so callers cannot tell an empty file
     * from a failure.
     */
    public static String readFileText(File file)  {
        if (!file.exists()) {
            return "";
        }

        InputStream in = null;
        ByteArrayOutputStream bos = null;
        byte[] tmp = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file), bufferSize);
            bos = new ByteArrayOutputStream();
            tmp = new byte[bufferSize];

            int read = 0;
            // The loop copies each chunk until read returns -1 at end of file, writing only the
            // bytes actually read.
            while ((read = in.read(tmp, 0, bufferSize)) != -1) {
                bos.write(tmp, 0, read);
            }

            return new String(bos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Builds the export zip from the entity's own sensor record list instead of database rows.
     * Missing files are removed from that list in place, so the entity is modified as a side
     * effect. Type-7 files are rewritten and the archive name has the same form as in
     * buildLabArchive.
     */
    public static File buildExportZip(Context context, BehaviorTagEntity tagEntity) {
        ArrayList<File> files = new ArrayList<>();
        File zipFile = null;
        try {
            List<SensorRecord> records = tagEntity.getSensorRecords();
            if (records == null) {
                return null;
            }

            // Removal with the index stepped back keeps the loop from skipping the element that
            // moves into the removed slot.
            for (int i = 0; i < records.size(); i++) {
                SensorRecord record = records.get(i);
                File file = AppStorage.getLabFile(record.getFileName());
                if (file == null || !file.exists()) {
                    records.remove(i);
                    i--;
                    continue;
                }
                if (record.getSensorTypeCode() == 7) {
                    rewriteWithMetadata(file);
                }

                files.add(file);
            }

            String extraField = firstNonEmpty(tagEntity.getBehaviorKey(), tagEntity.getCustomizeBehaviorName());
            zipFile = AppStorage.getLabFile(String.format(Locale.getDefault(), "%s_%s_%s.zip", tagEntity.getUserId(), extraField, tagEntity.getStartClickTime()));
            if (zipFile != null && files.size() > 0) {
                ZipUtil.zipFiles(files, zipFile);
            }

        } catch (IOException e) {
            e.printStackTrace();
            // keep the source files and return no archive when zipping fails
            zipFile = null;
        } finally {
            if (zipFile != null && zipFile.exists()) {
                // When export is enabled and the behavior key is exactly "nmea", each source file
                // is copied out before the sources are deleted below. This order keeps the copy
                // from reading a deleted file.
                if (LabHolder.getInstance().isExportEnabled() && "nmea".equals(tagEntity.getBehaviorKey())) {
                    for (File file : files) {
                        Calendar calendar = Calendar.getInstance();
                        // The copy name comes from the run's start click time formatted as
                        // yyyyMMddHHmmss in the default time zone, giving "NMEA-" plus 14 digits
                        // plus ".txt". Every file of the run gets the same target name.
                        calendar.setTimeInMillis(tagEntity.getStartClickTime());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                        String date = simpleDateFormat.format(calendar.getTime());
                        try {
                            // getExternalFilesDir can return null when external storage is
                            // unavailable; the copy is skipped then. A failed copy is printed and
                            // does not stop the deletion.
                            File dir = context.getExternalFilesDir("timex_data");
                            if (dir != null) {
                                AppStorage.copyFile(file, new File(dir.getAbsolutePath() + File.separator + "NMEA-" + date + ".txt"));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                deleteFiles(files);
            }
        }
        return zipFile;
    }

    /**
     * Sets end times from the record's end tagging time on two rows. The first is the training
     * record with the matching lab action id. The second is the sensor row with the same lab
     * action id and the same start tagging time. Nothing is deleted. Each query must match exactly
     * one row, because the result is used without a null check.
     */
    public static void removeLabAction(SensorRecord record) {


        QueryBuilder<TrainingRecord> labQuery = DatabaseManager.getInstance().getDaoSession().getLabActionDao().queryBuilder();
        labQuery.where(LabActionDao.Properties.LabActionId.eq(record.getLabActionId()));
        TrainingRecord labActionEntity = labQuery.unique();
        labActionEntity.setEndClickTime(record.getEndTaggingTime());
        DatabaseManager.getInstance().getDaoSession().getLabActionDao().update(labActionEntity);

        QueryBuilder<SensorData> queryBuilder = DatabaseManager.getInstance().getDaoSession().getSensorDataDao().queryBuilder();
        queryBuilder.where(SensorDataDao.Properties.LabActionId.eq(record.getLabActionId()), SensorDataDao.Properties.StartTagTime.eq(record.getStartTaggingTime()));
        SensorData sensorData = queryBuilder.unique();
        sensorData.setEndTagTime(record.getEndTaggingTime());
        DatabaseManager.getInstance().getDaoSession().getSensorDataDao().update(sensorData);
    }

    /**
     * Copies the tag entity into a new training record with status -2 and stores it with
     * insert-or-replace. Saving the same lab action id again overwrites the earlier row instead of
     * adding one.
     */
    public static TrainingRecord saveLabAction(BehaviorTagEntity tagEntity) {

        TrainingRecord trainingRecord = new TrainingRecord();
        // The run's sensor rows point at the record by this id.
        trainingRecord.id = tagEntity.getLabActionId();
        trainingRecord.setLabActionId(tagEntity.getLabActionId());
        trainingRecord.setUserId(tagEntity.getUserId());
        trainingRecord.setTagFlag(tagEntity.getTagFlag());
        trainingRecord.setTagMode(tagEntity.getTagMode());
        trainingRecord.setDeviceId(tagEntity.getDeviceId());
        trainingRecord.setDeviceSource(tagEntity.getHmDeviceSource().getCode());
        trainingRecord.setBehaviorKey(tagEntity.getBehaviorKey());
        trainingRecord.setCustomizeBehaviorName(tagEntity.getCustomizeBehaviorName());
        trainingRecord.setStatus(-2);
        trainingRecord.setTagCount(tagEntity.getTagCount());
        trainingRecord.setStartClickTime(tagEntity.getStartClickTime());
        trainingRecord.setEndClickTime(tagEntity.getEndClickTime());
        // The entity's timeZone is stored through setTotal and its firmwareVersion through
        // setSortOrder.
        trainingRecord.setTotal(tagEntity.timeZone);
        trainingRecord.setSortOrder(tagEntity.firmwareVersion);
        DatabaseManager.getInstance().getDaoSession().getLabActionDao().insertOrReplace(trainingRecord);

        Log2.info("TaggingFileUtils", () -> "labs saveLabAction:" + tagEntity.toString());
        return trainingRecord;
    }

    /**
     * Inserts one sensor row built from the record. The write methods call this when they create a
     * file, and the archive builders later find files through these rows. The record's upload URL
     * is stored through setResolution.
     */
    public static SensorData saveSensorRecord(SensorRecord record) {

        SensorData sensorData = new SensorData();
        sensorData.setLabActionId(record.getLabActionId());
        sensorData.setSamplingRate(record.getSamplingRate());
        sensorData.setStartTagTime(record.getStartTaggingTime());
        sensorData.setEndTagTime(record.getEndTaggingTime());
        sensorData.setFileName(record.getFileName());
        sensorData.setSensorType(record.getSensorTypeCode());
        sensorData.setResolution(record.getUploadUrl());
        DatabaseManager.getInstance().getDaoSession().getSensorDataDao().insert(sensorData);

        Log2.info("TaggingFileUtils", () -> "labs saveSensorRecordsEnity:" + record.toString());
        return sensorData;
    }



    /**
     * Tries every file even after a failure, because the non-short-circuit & still calls delete.
     * It returns false if any existing file could not be deleted, and true for an empty list.
     */
    public static boolean deleteFiles(ArrayList<File> files) {
        boolean success = true;
        for (File file : files) {
            if (file != null && file.exists()) {
                success = success & file.delete();
            }
        }
        return success;
    }

    public static void deleteLabEntity(TrainingRecord trainingRecord) {
        DatabaseManager.getInstance().getDaoSession().getLabActionDao().delete(trainingRecord);
    }

    /**
     * Converts the stored offset in hours to milliseconds: 8 hours gives 8 * 60 * 60 * 1000 =
     * 28,800,000.
     */
    public static long getTagOffsetMillis() {
        long interval = TagPreferences.getTagTimeOffset() * 60 * 60 * 1000L;
        Log2.info("TaggingFileUtils", () -> "tag offset:" + interval);
        return interval;
    }

    /**
     * Returns the second argument unless it is null or empty, otherwise the first, which may
     * itself be null or empty.
     */
    public static String firstNonEmpty(String obj, String obj2) {
        return !TextUtils.isEmpty(obj2) ? obj2 : obj;
    }

    /**
     * Appends a 14-digit timestamp of the current time in the default locale and time zone, so two
     * calls in the same second return the same name.
     */
    public static String buildLogFileName(String fileName) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = simpleDateFormat.format(new Date());
        return fileName + "-" + date + ".log";
    }

    /**
     * Returns false without creating the output file when the source path is not a readable
     * directory. An IOException is logged and also gives false. Closing the zip stream also closes
     * the file stream beneath it.
     */
    public static boolean zipDirectory(String sourcePath, File outputFile) {
        if (new File(sourcePath).listFiles() == null) {
            return false;
        }
        try {
            FileOutputStream fos = new FileOutputStream(outputFile);
            ZipOutputStream zos = new ZipOutputStream(fos);
            addDirectoryToZip(zos, new File(sourcePath));
            zos.close();
            return true;
        } catch (IOException e) {
            Log2.info("TaggingFileUtils", () -> "Error creating zip file: " + e);

            return false;
        }
    }

    /**
     * Adds files recursively, but each entry uses only the bare file name. Files from
     * subdirectories therefore land flat at the archive root, and a repeated name makes
     * putNextEntry throw, which is logged and skips that file.
     */
    public static void addDirectoryToZip(ZipOutputStream zos, File directory) {
        Log2.info("TaggingFileUtils", () -> "Adding directory: " + directory.getName());
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        int i = 0;
        while (i < files.length) {
            if (files[i].isDirectory()) {
                addDirectoryToZip(zos, files[i]);
            } else if (!Pattern.compile("^[0-9]*$").matcher(files[i].getName()).matches()) {

                try {
                    // The lambda needs an effectively final copy of the loop index to name the
                    // file in the log message.
                    int finalI = i;
                    Log2.info("TaggingFileUtils", () -> "Adding file: " + files[finalI].getName());

                    byte[] buffer = new byte[1024];
                    FileInputStream fis = new FileInputStream(files[i]);
                    try {
                        zos.putNextEntry(new ZipEntry(files[i].getName()));
                        int length;
                        while ((length = fis.read(buffer)) > 0) {
                            zos.write(buffer, 0, length);
                        }
                        zos.closeEntry();
                    } finally {
                        fis.close();
                    }
                } catch (IOException e) {
                    Log2.info("TaggingFileUtils", () -> "IOException :" + e);
                }
            }
            i++;
        }
    }

}
