package unnamed;

/** A letter that carries a level of information (ChartSelection's infoLevel, the card's content text). */
public interface LevelProvider {
    int getLevel();
}
