package unnamed;

import java.util.Arrays;

/**
 * Value holder for two byte arrays whose equality and hash are based on array contents, not
 * identity.
 */
public final class ExperimentIds extends BaseExperimentIds {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    public String toString() {
        // Arrays.toString prints every byte, or "null" for a missing array.
        return "ExperimentIds{clearBlob=" + Arrays.toString(this.clearBlob) + ", encryptedBlob=" + Arrays.toString(this.encryptedBlob) + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseExperimentIds) {
            BaseExperimentIds ids = (BaseExperimentIds) obj;
            // Arrays.equals compares element by element. Two null arrays are equal, and null
            // against non-null is not.
            if (Arrays.equals(this.clearBlob, ids instanceof ExperimentIds ? ((ExperimentIds) ids).clearBlob : ((ExperimentIds) ids).clearBlob)) {
                byte[] ba = this.encryptedBlob;
                BaseExperimentIds ids2 = ids;
                byte[] ba2 = ids2 instanceof ExperimentIds ? ((ExperimentIds) ids2).encryptedBlob : ((ExperimentIds) ids2).encryptedBlob;
                if (Arrays.equals(ba, ba2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The first hash is mixed with 1000003 by XOR and multiply before the second is XORed in.
        // Null arrays hash as 0, so two null blobs give (0 ^ 1000003) * 1000003.
        return ((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob);
    }
}
