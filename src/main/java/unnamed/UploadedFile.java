package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An uploaded file of the OpenAI API: id (a), size in bytes (b), creation time (c), file name (d),
 * purpose (e), and the optional status (f), format (g) and status details (h).
 */
@Serializable
public final class UploadedFile {
    public final String a;
    public final int b;
    public final long c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final String h;

    /** The decoded form: elements 0 to 4 (bits 0-4 of seen) are required; an unread optional one is null. */
    public UploadedFile(int seen, String id, int bytes, long createdAt, String filename, String purpose, String status,
              String format, String statusDetails) {
        if ((seen & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, FileSerializer.DESCRIPTOR);
        }
        this.a = id;
        this.b = bytes;
        this.c = createdAt;
        this.d = filename;
        this.e = purpose;
        this.f = (seen & 32) == 0 ? null : status;
        this.g = (seen & 64) == 0 ? null : format;
        this.h = (seen & 128) == 0 ? null : statusDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadedFile)) {
            return false;
        }
        UploadedFile o = (UploadedFile) other;
        return Intrinsics.areEqual(a, o.a) && b == o.b && c == o.c && Intrinsics.areEqual(d, o.d)
                && Intrinsics.areEqual(e, o.e) && Intrinsics.areEqual(f, o.f) && Intrinsics.areEqual(g, o.g)
                && Intrinsics.areEqual(h, o.h);
    }

    @Override
    public int hashCode() {
        int result = a.hashCode();
        result = result * 31 + Integer.hashCode(b);
        result = result * 31 + Long.hashCode(c);
        result = result * 31 + d.hashCode();
        result = result * 31 + e.hashCode();
        result = result * 31 + (f == null ? 0 : f.hashCode());
        result = result * 31 + (g == null ? 0 : g.hashCode());
        return result * 31 + (h == null ? 0 : h.hashCode());
    }

    @Override
    public String toString() {
        return "File(id=FileId(id=" + a + "), bytes=" + b + ", createdAt=" + c + ", filename=" + d + ", purpose=Purpose(raw="
                + e + "), status=" + (f == null ? "null" : "Status(value=" + f + ")") + ", format=" + g
                + ", statusDetails=" + h + ")";
    }
}
