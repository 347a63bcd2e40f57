package unnamed;

/**
 * Toggle callback for one row, bound to one item and to the shared map of explicit choices.
 */
public final class ToggleFavorite extends gy1 implements db1 {
    public final u64<FavoriteCharacter, Boolean> $toggled;

    public final FavoriteCharacter $item;

    public ToggleFavorite(u64<FavoriteCharacter, Boolean> toggled, FavoriteCharacter item) {
        super(1);
        $toggled = toggled;
        $item = item;
    }

    @Override
    public Object P(Object o) {
        applyToggle((Boolean) o);
        return hy4.a;
    }

    // A checked item falls back to the default; an unchecked one is remembered as false.
    public final void applyToggle(boolean checked) {
        if (checked) {
            $toggled.remove($item);
        } else {
            Boolean boolValue = checked;
            $toggled.put($item, boolValue);
        }
    }

}
