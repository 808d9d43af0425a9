package unnamed;

/**
 * The bottom-sheet navigator of the app's navigation controller: it holds the modal sheet's state,
 * which the sheet layout shows and hides.
 */
public final class SheetCallback implements BottomSheetNavigator {
    public final SheetStateHolder sheetState;

    public SheetCallback(SheetStateHolder sheetState) {
        this.sheetState = sheetState;
    }

    @Override
    public SheetStateHolder getSheetState() {
        return sheetState;
    }
}
