package unnamed;

/** What a list entry shows about itself: the script it is written in, with its time period (null: none). */
public interface ListItemDesc {
    DescHolder getDescHolder();
}
