package unnamed;

/** Where reading each text file stopped (the recent_text table). */
public interface RecentTextStore {
}
