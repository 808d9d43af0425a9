package unnamed

import java.io.OutputStream

// The protocol-buffer writers of the two bundled protobuf copies (Firebase's, and the preferences
// data store's): an output that encodes fields on the wire, the message schemas that write a
// message's fields through Dispatcher2 (their writer wrapper), and the message-info factories.

/** Encodes protocol-buffer fields to a stream: tags, varints, fixed-width numbers, length-delimited bytes. */
open class ProtoOutput(private val out: OutputStream) {
    /** The writer schemas write nested messages through (set by Dispatcher2's constructor). */
    @JvmField
    var writerWrapper: Dispatcher2? = null

    fun writeTag(fieldNumber: Int, wireType: Int) = writeUInt32NoTag((fieldNumber shl 3) or wireType)

    fun writeUInt32NoTag(value: Int) = writeVarint(value.toLong() and 0xFFFFFFFFL)

    private fun writeVarint(value: Long) {
        var v = value
        while (v and 0x7FL.inv() != 0L) {
            out.write(((v and 0x7F) or 0x80).toInt())
            v = v ushr 7
        }
        out.write(v.toInt())
    }

    fun writeBool(fieldNumber: Int, value: Boolean) {
        writeTag(fieldNumber, 0)
        out.write(if (value) 1 else 0)
    }

    /** int32 goes out as the varint of its 64-bit sign extension (ten bytes when negative). */
    fun writeInt32(fieldNumber: Int, value: Int) {
        writeTag(fieldNumber, 0)
        writeVarint(value.toLong())
    }

    fun writeUInt32(fieldNumber: Int, value: Int) {
        writeTag(fieldNumber, 0)
        writeUInt32NoTag(value)
    }

    fun writeUInt64(fieldNumber: Int, value: Long) {
        writeTag(fieldNumber, 0)
        writeVarint(value)
    }

    fun writeFixed32(fieldNumber: Int, value: Int) {
        writeTag(fieldNumber, 5)
        for (i in 0 until 4) out.write((value ushr (8 * i)) and 0xFF)
    }

    fun writeFixed64(fieldNumber: Int, value: Long) {
        writeTag(fieldNumber, 1)
        for (i in 0 until 8) out.write(((value ushr (8 * i)) and 0xFF).toInt())
    }

    fun writeBytes(fieldNumber: Int, value: ProtoByteString) = writeLengthDelimited(fieldNumber, value.bytes)

    protected fun writeLengthDelimited(fieldNumber: Int, bytes: ByteArray) {
        writeTag(fieldNumber, 2)
        writeUInt32NoTag(bytes.size)
        out.write(bytes)
    }

    /** A nested message: its size, then its fields through the writer wrapper. */
    fun writeMessage(fieldNumber: Int, message: ProtoMessage, schema: ProtoSchema) {
        writeTag(fieldNumber, 2)
        writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, writerWrapper)
    }
}

/** The preferences store's protobuf output: the same encoding, with its own byte strings. */
class DatastoreProtoOutput(out: OutputStream) : ProtoOutput(out) {
    fun writeBytes(fieldNumber: Int, value: DatastoreByteString) = writeLengthDelimited(fieldNumber, value.bytes)
}

/** Immutable bytes of a bytes field. */
open class ProtoByteString(@JvmField val bytes: ByteArray)

class DatastoreByteString(bytes: ByteArray) : ProtoByteString(bytes)

/** A message: its encoded size under a schema. */
interface ProtoMessage {
    fun getSerializedSize(schema: ProtoSchema): Int
}

interface DatastoreProtoMessage {
    fun getSerializedSize(schema: DatastoreProtoSchema): Int
}

/** Writes a message's fields through a writer. */
interface ProtoSchema {
    fun writeTo(message: ProtoMessage, writer: Dispatcher2?)
}

interface DatastoreProtoSchema {
    fun writeTo(message: DatastoreProtoMessage, writer: Dispatcher2?)
}

/** Gives the schema information of message classes. */
interface ProtoInfoFactory

interface DatastoreInfoFactory

/** Asks its factories in order. */
class ProtoCompositeFactory : ProtoInfoFactory {
    @JvmField
    var factories: Array<ProtoInfoFactory> = emptyArray()
}

class DatastoreCompositeFactory : DatastoreInfoFactory {
    @JvmField
    var factories: Array<DatastoreInfoFactory> = emptyArray()
}

/** The generated messages' info (kind 0), and the factory of none (kind 1, when the descriptor one is missing). */
class ProtoInfoFactories(@JvmField val kind: Int) : ProtoInfoFactory {
    companion object {
        @JvmField
        val generatedFactory = ProtoInfoFactories(0)
    }
}

class DatastoreInfoFactories(@JvmField val kind: Int) : DatastoreInfoFactory {
    companion object {
        @JvmField
        val generatedFactory = DatastoreInfoFactories(0)
    }
}

object ProtoChecks {
    @JvmStatic
    fun checkNotNull(value: Any?, name: String): Any = value ?: throw NullPointerException(name)
}

object DatastoreProtoChecks {
    @JvmStatic
    fun checkNotNull(value: Any?, name: String): Any = value ?: throw NullPointerException(name)
}
