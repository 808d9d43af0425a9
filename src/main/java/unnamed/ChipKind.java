package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The labels of the chips over the pager, their names shown: the Library's favourites and downloads. */
public enum ChipKind {
    Favorites, Downloads;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
