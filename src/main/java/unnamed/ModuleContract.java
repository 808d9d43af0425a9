package unnamed;

/** A module of the object graph's bindings (RoomProviders). */
public interface ModuleContract {
}
