package unnamed;

/** The bottom-sheet navigator as the sheet host takes it (SheetCallback). */
public interface BottomSheetNavigator {
    SheetStateHolder getSheetState();
}
