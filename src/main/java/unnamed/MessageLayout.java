/*
 * Holds a message schema, an info string and its object array. The constructor decodes an int
 * flags value from the first characters of info, and getSyntax reads bit 0 of that value.
 */
package unnamed;

public final class MessageLayout {
    public final String info;
    public final Object[] objects;
    public final int flags;
    public final GeneratedProtoMessage schema;

    public MessageLayout(GeneratedProtoMessage schema, String str, Object[] objArr) {
        this.schema = schema;
        this.info = str;
        this.objects = objArr;
        int flags = str.charAt(0);
        // A first char below 55296 (0xD800) holds the whole value in a single char.
        if (flags < 55296) {
            this.flags = flags;
            return;
        }

        // Larger flag values are spread over several chars, 13 bits per char
        flags &= 8191;
        // Each further char at or above 55296 adds its low 13 bits at the next 13-bit shift, and
        // the first char below 55296 ends the value. For example, chars 0xE005 then 0x0003 give 5
        // | 3 << 13 = 24581.
        int index = 1;
        int shift = 13;
        int next;
        while ((next = str.charAt(index++)) >= 55296) {
            flags |= (next & 8191) << shift;
            shift += 13;
        }
        this.flags = flags | next << shift;
    }

    public final ProtoMessage getSchema() {
        return this.schema;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    public final String getInfo() {
        return this.info;
    }

    public final int getSyntax() {
        // Bit 0 set gives 1; bit 0 clear gives 2.
        return (this.flags & 1) != 1 ? 2 : 1;
    }
}
