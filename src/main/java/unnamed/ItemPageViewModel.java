package unnamed;

/**
 * A view model of one item's page (ItemDetailViewModel2): the item's id, the app's navigator and the
 * tracker. ClickActionHandler kind 8 reads them to open the item's page on the archive's site.
 */
public abstract class ItemPageViewModel extends BaseViewModel {
    public AnalyticsTracker analytics;
    public String itemId;
    public Navigator navigator;
}
