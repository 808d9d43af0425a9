/*
 * Immutable value holding a selection handle's type, packed position, anchor code and visibility.
 * equals compares all four fields, with positions compared through PackedOffset.isEqual. hashCode
 * combines the fields in the same order, and toString names the anchor.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final HandleType handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public SelectionHandleInfo(HandleType handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionHandleInfo)) return false;
        SelectionHandleInfo o = (SelectionHandleInfo) other;
        if (this.handle != o.handle) return false;
        // Positions are packed longs, so they are compared through PackedOffset rather than
        // directly.
        if (!PackedOffset.isEqual(this.position, o.position)) return false;
        if (this.anchor != o.anchor) return false;
        return this.visible == o.visible;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with a factor of 31 in the order handle, position, anchor, visible,
        // matching the order equals checks them.
        int h = this.handle.hashCode() * 31;
        h = HashUtils.mixLong(this.position, h, 31);
        h = (IntEnums.hash(this.anchor) + h) * 31;
        return Boolean.hashCode(this.visible) + h;
    }

    @Override
    public final String toString() {
        String anchorName;
        // Anchor 1 prints as Left, 2 as Middle and 3 as Right. Any other value prints "null".
        switch (this.anchor) {
            case 1:
                anchorName = "Left";
                break;
            case 2:
                anchorName = "Middle";
                break;
            case 3:
                anchorName = "Right";
                break;
            default:
                anchorName = "null";
        }
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=")
            .append(this.handle).append(", position=")
            .append((Object) PackedOffset.format(this.position)).append(", anchor=")
            .append(anchorName).append(", visible=");
        return StringBuilders.appendAndClose(sb, this.visible, ')');
    }
}
