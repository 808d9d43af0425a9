package unnamed;

/** The recent items' local side (NavigatorViewModel's nextSync): the texts read on this device, RecentTextDao. */
public interface TextSource {
}
