package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.container.NalUnitUtil;

/** H.265 NAL unit helpers over media3's: the start code and the SPS values HevcConfig reads. */
public final class NalUtils {
    public static final byte[] START_CODE = NalUnitUtil.NAL_START_CODE;

    private NalUtils() {
    }

    public static SpsData parseSps(byte[] data, int offset, int limit) {
        NalUnitUtil.H265SpsData sps = NalUnitUtil.parseH265SpsNalUnit(data, offset, limit);
        return new SpsData(sps);
    }
}

/** An H.265 SPS as HevcConfig reads it: the two values it adds 8 to are the luma and chroma bit depths less 8, the three after them the colour space, range and transfer. */
final class SpsData {
    public final int widthOffset;
    public final int heightOffset;
    public final int cropLeft;
    public final int cropTop;
    public final int cropRight;
    public final float pixelWidthHeightRatio;
    public final int profileSpace;
    public final boolean tierFlag;
    public final int profileIdc;
    public final int compatibilityFlags;
    public final int[] constraintFlags;
    public final int levelIdc;

    SpsData(NalUnitUtil.H265SpsData sps) {
        this.widthOffset = sps.bitDepthLumaMinus8;
        this.heightOffset = sps.bitDepthChromaMinus8;
        this.cropLeft = sps.colorSpace;
        this.cropTop = sps.colorRange;
        this.cropRight = sps.colorTransfer;
        this.pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
        this.profileSpace = sps.generalProfileSpace;
        this.tierFlag = sps.generalTierFlag;
        this.profileIdc = sps.generalProfileIdc;
        this.compatibilityFlags = sps.generalProfileCompatibilityFlags;
        this.constraintFlags = sps.constraintBytes;
        this.levelIdc = sps.generalLevelIdc;
    }
}

/** A malformed container's parse failure: media3's ParserException. */
final class MediaParseException extends ParserException {
    private MediaParseException(String message, Throwable cause) {
        super(message, cause, true, C.DATA_TYPE_MEDIA);
    }

    static MediaParseException malformed(Throwable cause, String message) {
        return new MediaParseException(message, cause);
    }
}
