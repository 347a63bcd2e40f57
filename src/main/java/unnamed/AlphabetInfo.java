package unnamed;

/** What an alphabet entry of the list shows: its details (null: the desc's title) and its picture (null: none). */
public interface AlphabetInfo {
    CharacterEntry.Details getDetails();

    String getImageUrl();
}
