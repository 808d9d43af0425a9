/*
 * Builds an int list sized to the arguments and appends them at the list's current size, using the
 * capacity, shift and copy helpers.
 */
package unnamed;

public abstract class IntListBuilder {
    static {
        int[] iArr = IntLists.initial;
    }

    public static final IntArrayList intListOf(int... iArr) {
        IntArrayList list = new IntArrayList(iArr.length);
        int i = list.size;
        if (i < 0) {
            throw new IndexOutOfBoundsException(CommonHelpers.buildMessage(i, "Index ", " must be in 0..").append(list.size).toString());
        } else if (iArr.length == 0) {
            return list;
        } else {
            list.ensureCapacity(iArr.length + i);
            int[] iArr2 = list.content;
            int i2 = list.size;
            if (i != i2) {
                ArrayHelpers.shiftRange(iArr.length + i, i, i2, iArr2, iArr2);
            }
            ArrayHelpers.copyInto(i, 0, 12, iArr, iArr2);
            list.size += iArr.length;
            return list;
        }
    }
}
