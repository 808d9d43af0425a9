package unnamed;

/**
 * What a selection layout knows of one selectable text: its slot and its handle offsets in it.
 */
public final class SlotInfo {
}
