package unnamed;

/** What opens the profile screen from the profile button. */
public interface ProfileController {
    void openProfile();
}
