package unnamed;

/** A font loader, as AppUtils.createFontLoader hands it out. Nothing in the tree calls a member of it. */
public interface FontLoader {
}
