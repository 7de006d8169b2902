/*
 * Describes one keyed cache entry with a fixed number of values, taken from the journal's
 * valueCount. Each value is backed by a committed file and a temporary file in the journal's
 * directory. The constructor derives every file name up front, and lengthsString renders the
 * stored value sizes as text.
 */
package app.io.disk;

import com.bumptech.glide.j_2;

import java.io.File;

public final class DiskCacheEntry {
    public final File[] cleanFiles;
    public j_2 currentEditor;
    public final File[] dirtyFiles;
    public final LocalSearchAdapter journal;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public long sequenceNumber;

    public DiskCacheEntry(LocalSearchAdapter journal, String key) {
        this.journal = journal;
        this.key = key;
        this.lengths = new long[journal.valueCount];
        this.cleanFiles = new File[journal.valueCount];
        this.dirtyFiles = new File[journal.valueCount];
        StringBuilder fileBuilder = new StringBuilder(key);
        fileBuilder.append('.');
        // This is the position just after "key.", and it is restored after each index so names
        // don't accumulate: key "abc" with two values gives abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < journal.valueCount; i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(journal.directory, fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(journal.directory, fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * A space is written before each length, so lengths {12, 0} give " 12 0" and zero values give
     * an empty string.
     */
    public final String lengthsString() {
        StringBuilder result = new StringBuilder();
        for (long size : this.lengths) {
            result.append(' ');
            result.append(size);
        }
        return result.toString();
    }
}
