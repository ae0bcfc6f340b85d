/*
 * Packs files and folders into one zip. zipFiles opens a buffered ZipOutputStream on the target
 * and passes each item to addToZip, which recurses through directories. Each regular file is
 * streamed into an entry named by its path relative to the top item.
 */
package app.cache;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    public static void zipFiles(Collection<File> collection, File file) throws IOException {
        try (ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file), 1048576))) {
            for (File child : collection) {
                addToZip(child, zipOutputStream, "");
            }
        }
    }

    public static void addToZip(File file, ZipOutputStream zipOutputStream, String parentPath) throws IOException {
        // Example: parent "docs" and file a.txt give docs, separator, a.txt; a blank parent gives
        // just the name.
        String entryName = parentPath + ((parentPath.trim().length() == 0 ? "" : File.separator) + file.getName());
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // Folders that are unreadable (null) or empty add no entry.
            if (listFiles != null) {
                for (File child : listFiles) {
                    addToZip(child, zipOutputStream, entryName);
                }
                return;
            }
            return;
        }
        byte[] buffer = new byte[1048576];
        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 1048576)) {
            // The input file opens before the entry, so an unreadable file throws before a partial
            // entry is written.
            zipOutputStream.putNextEntry(new ZipEntry(entryName));
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read != -1) {
                    zipOutputStream.write(buffer, 0, read);
                } else {
                    zipOutputStream.flush();
                    zipOutputStream.closeEntry();
                    return;
                }
            }
        }
    }
}
