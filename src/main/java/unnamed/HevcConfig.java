/*
 * Parses an HEVC decoder configuration record from a byte reader into frame size, crop values,
 * pixel aspect ratio, a codecs string and the NAL units. The NAL arrays are walked twice: the
 * first pass sums their lengths to size a single buffer, and after the reader is rewound the
 * second pass copies each unit behind a four-byte start code. The first unit of any array of type
 * 33 is parsed as an SPS to fill the video fields. If no such unit exists, those fields stay at
 * -1, 1.0f and null. A read past the end of the data is rethrown as a MediaParseException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    /**
     * Holds either no entries or one byte array containing every NAL unit in order, each preceded
     * by a start code.
     */
    public final List nalUnits;
    /**
     * Ranges from 1 to 4: the low two bits of the header byte, plus one.
     */
    public final int nalUnitLengthSize;
    public final String codecs;
    public final int width;
    public final int height;
    public final int cropLeft;
    public final int cropTop;
    public final int cropRight;
    public final float pixelWidthHeightRatio;

    public HevcConfig(List nalUnits, int nalUnitLengthSize, int width, int height, int cropLeft, int cropTop, int cropRight, float pixelWidthHeightRatio, String codecs) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.width = width;
        this.height = height;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.cropRight = cropRight;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static HevcConfig parse(ByteArrayReader byteArrayReader) throws MediaParseException {
        try {
            // Skips the fixed-size leading fields, which this parser does not read.
            byteArrayReader.skipBytes(21);
            int lengthSizeMinusOne = byteArrayReader.readUnsignedByte() & 3;
            int arrayCount = byteArrayReader.readUnsignedByte();
            // Saved so the reader can be rewound after the sizing pass.
            int startPosition = byteArrayReader.position;
            int totalLength = 0;
            // First pass: measure the size of all NAL units including start codes.
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                // The sizing pass ignores each array's header byte. Only the second pass reads its
                // type bits.
                byteArrayReader.skipBytes(1);
                int nalCount = byteArrayReader.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < nalCount; nalIndex++) {
                    int nalLength = byteArrayReader.readUnsignedShort();
                    // Each unit needs its length plus four start-code bytes. For example, units of
                    // 24 and 8 bytes give (24+4)+(8+4)=40.
                    totalLength += nalLength + 4;
                    byteArrayReader.skipBytes(nalLength);
                }
            }
            // Rewinds so the copy pass reads the same arrays again, starting at the first array
            // header byte.
            byteArrayReader.setPosition(startPosition);
            byte[] buffer = new byte[totalLength];
            int width = -1;
            int height = -1;
            int cropLeft = -1;
            int cropTop = -1;
            int cropRight = -1;
            float pixelWidthHeightRatio = 1.0f;
            String codecs = null;
            int offset = 0;
            for (int arrayIndex = 0; arrayIndex < arrayCount; arrayIndex++) {
                // The low six bits give the type that applies to every unit in this array.
                int nalType = byteArrayReader.readUnsignedByte() & 63;
                int nalCount = byteArrayReader.readUnsignedShort();
                for (int nalIndex = 0; nalIndex < nalCount; nalIndex++) {
                    int nalLength = byteArrayReader.readUnsignedShort();
                    System.arraycopy(NalUtils.START_CODE, 0, buffer, offset, 4);
                    offset += 4;
                    // Copies straight from the reader's backing array at its current position. The
                    // reader only moves past the unit at the skip further down.
                    System.arraycopy(byteArrayReader.data, byteArrayReader.position, buffer, offset, nalLength);
                    // Only the first unit of a type-33 array is parsed. Later units are copied but
                    // set no fields.
                    if (nalType == 33 && nalIndex == 0) {
                        SpsData sps = NalUtils.parseSps(buffer, offset, offset + nalLength);
                        // Width and height are the SPS offsets plus 8, so an offset of 1912 gives
                        // 1920.
                        width = sps.widthOffset + 8;
                        height = sps.heightOffset + 8;
                        cropLeft = sps.cropLeft;
                        cropTop = sps.cropTop;
                        cropRight = sps.cropRight;
                        pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                        codecs = androidx.media3.common.util.CodecSpecificDataUtil.buildHevcCodecString(sps.profileSpace, sps.tierFlag, sps.profileIdc, sps.compatibilityFlags, sps.constraintFlags, sps.levelIdc);
                    }
                    offset += nalLength;
                    byteArrayReader.skipBytes(nalLength);
                }
            }
            // With no units at all, the list is empty rather than holding a zero-length array.
            List nalUnits = totalLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
            return new HevcConfig(nalUnits, lengthSizeMinusOne + 1, width, height, cropLeft, cropTop, cropRight, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw MediaParseException.malformed(e, "Error parsing HEVC config");
        }
    }
}
