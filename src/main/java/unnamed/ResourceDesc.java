package unnamed;

/** A list entry named by an id that AppResources.provider resolves to its title and leader resources. */
public interface ResourceDesc extends ListItemDesc {
    int getResourceId();
}
