package unnamed;

import android.view.View;

/**
 * Opens a letter of a list when its row is tapped (ViewClickHandler's listener): at the position
 * among its slots, or among the unicodes with their alphabets, through the screen's ItemRenderer.
 * As in the letter tap (ClickHandler), a letter with no valid purchase leads to the purchase prompt
 * instead. Reused across binds through its setters.
 */
public final class SlotClickHandler implements View.OnClickListener {
    private PlaybackController controller;
    private ItemRenderer renderer;
    private LetterSlot<? extends MediaItem>[] slots;
    private String[] unicodes;
    private short[] alphabets;
    private int position;
    private short shortCode;
    private MediaItem item;

    public SlotClickHandler(PlaybackController controller, ItemRenderer renderer, LetterSlot<? extends MediaItem>[] slots, String[] unicodes, short[] alphabets, int position, short shortCode, MediaItem item) {
        this.controller = controller;
        this.renderer = renderer;
        this.slots = slots;
        this.unicodes = unicodes;
        this.alphabets = alphabets;
        this.position = position;
        this.shortCode = shortCode;
        this.item = item;
    }

    public final void setShortCode(short shortCode) {
        this.shortCode = shortCode;
    }

    public final void setItem(MediaItem item) {
        this.item = item;
    }

    public final void setSlots(LetterSlot<? extends MediaItem>[] slots) {
        this.slots = slots;
    }

    public final void setAlphabets(short[] alphabets) {
        this.alphabets = alphabets;
    }

    public final void setUnicodes(String[] unicodes) {
        this.unicodes = unicodes;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void bind(PlaybackController controller, ItemRenderer renderer) {
        this.controller = controller;
        this.renderer = renderer;
    }

    /** Lets go of the screen (a recycled row). */
    public final void reset() {
        this.controller = null;
        this.renderer = null;
    }

    @Override
    public void onClick(View v) {
        PlaybackController controller = this.controller;
        ItemRenderer renderer = this.renderer;
        MediaItem item = this.item;
        if (controller == null || renderer == null || item == null) {
            return;
        }
        PlaybackState state = controller.playbackState();
        boolean unlocked = false;
        for (PurchaseRecord record : state.getPurchases().getValue()) {
            if (PurchaseRepository.isEntitled(state.getEntitlement().getValue(), record)) {
                unlocked = true;
                break;
            }
        }
        if (!unlocked) {
            controller.handleLocked();
            return;
        }
        LetterSlot<MediaItem> slot = new LetterSlot<>(this.shortCode, item);
        if (this.unicodes != null && this.alphabets != null) {
            renderer.onUnicodeClick(this.position, this.unicodes, this.alphabets, slot);
        } else {
            renderer.onLetterClick(this.position, this.slots, slot);
        }
    }
}
