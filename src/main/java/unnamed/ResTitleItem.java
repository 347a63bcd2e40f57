package unnamed;

/** A header with a plain title resource and no subtitle. */
public interface ResTitleItem {
    int getTitleRes();
}
