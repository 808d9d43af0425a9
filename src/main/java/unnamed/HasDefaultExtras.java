package unnamed;

/** An owner that hands its view models default creation extras (its arguments). */
public interface HasDefaultExtras {
    CreationExtras getDefaultViewModelCreationExtras();
}
