package unnamed;

import com.kafka.data.entities.File;

import java.util.Comparator;

/** Orders files; kind 14 by their names, the order the player queues an item's files in (FileLookup.findByItem). */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        return a.getName().compareTo(b.getName());
    }
}
